/*
 * Each test feeds text to Menu.main through a swapped standard input, captures what it prints and
 * compares it whole, header line included. Expected rows come from the dictionary rows loaded when
 * Menu first loads.
 */
package chi.lao.dictionary;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import org.junit.Test;

/*
 * Runs Menu.main on given standard input, with the rows that OtherRecords passes to it.
*/
public class MenuTest {
	/**
	 * Every expected output starts with this header, so it must match the number of loaded rows.
	 */
	private static final String COUNT = "922 entries. Type a Chinese word, pinyin, Lao or romanization; end of input quits.\n";

	private static String run(String input) throws Exception {
		InputStream oldIn = System.in;
		PrintStream oldOut = System.out;
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		try {
			System.setIn(new ByteArrayInputStream(input.getBytes(StandardCharsets.UTF_8)));
			System.setOut(new PrintStream(bytes, true));
			Menu.main(new String[0]);
		} finally {
			System.setIn(oldIn);
			System.setOut(oldOut);
		}
		// println ends lines with the platform separator; normalising to \n keeps expected strings
		// portable.
		return bytes.toString(StandardCharsets.UTF_8).replace(System.lineSeparator(), "\n");
	}

	@Test
	public void answersLookUpsInSourceOrder() throws Exception {
		// " 五月 " matches after trimming, and "tā" matches the pinyin of both 他 and 她, printing
		// each of their rows in load order.
		assertEquals(COUNT
				+ "一半 [yī bàn] ເຄິ່ງ (kherng)\n"
				+ "黯 [àn] ມືດ (meut)\n"
				+ "五月 [wǔ yuè] ສະພາ (saphaa)\n"
				+ "五月 [wǔ yuè] ອາດຈະ (aat ja)\n"
				+ "他 [tā] ກັບມັນ (kap man)\n"
				+ "他 [tā] ເຂົາ (khao)\n"
				+ "她 [tā] ຂອງຕົນ (khohng ton)\n"
				+ "她 [tā] ນາງ (naang)\n"
				+ "马 [mǎ] ມ້າ (maa)\n",
				run("一半\n黯\n 五月 \ntā\nມ້າ\n"));
	}

	@Test
	public void keepsAnsweringAfterEmptyAndUnknownLines() throws Exception {
		// An empty line reprints the hint and an unknown word prints "Not found", but neither ends
		// the loop.
		assertEquals(COUNT
				+ "Type a Chinese word, pinyin, Lao or romanization; end of input quits.\n"
				+ "Not found: xyz\n"
				+ "一半 [yī bàn] ເຄິ່ງ (kherng)\n",
				run("\nxyz\n一半\n"));
	}

	@Test
	public void keepsValueWithCommaWhole() throws Exception {
		assertEquals(COUNT + "语言学 [yǔ yán xué] ປາກເວົ້າ, ຂີດ (paak wao, khiit)\n", run("语言学\n"));
	}
}
