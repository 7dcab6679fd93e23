package chi.lao.dictionary;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/*
 * Holds the Chinese-Lao dictionary rows and answers look-ups typed on standard input.
*/
class Menu {
	private static final String HINT = "Type a Chinese word, pinyin, Lao or romanization; end of input quits.";
	// Each row keeps its four fields apart: word, pinyin, Lao, romanization.
	private static final List<String[]> records = new ArrayList<>();

	static {
		// OtherRecords.check() passes all rows at every call, so it runs once, when Menu loads.
		OtherRecords.check();
	}

	/**
	 * Keeps one dictionary row, after the rows received before it. Rows that share a word are
	 * each kept.
	 */
	static void loadrecords(String word, String pinyin, String lao, String romanization) {
		records.add(new String[] { word, pinyin, lao, romanization });
	}

	/**
	 * Prints the number of entries, then answers each line of standard input with every row one of
	 * whose four fields equals the trimmed line, in source order. Reads and writes UTF-8.
	 */
	public static void main(String[] args) throws IOException {
		PrintStream out = new PrintStream(System.out, true, StandardCharsets.UTF_8);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		out.println(records.size() + " entries. " + HINT);
		String line;
		while ((line = in.readLine()) != null) {
			line = line.trim();
			if (line.isEmpty()) {
				out.println(HINT);
				continue;
			}
			boolean found = false;
			for (String[] row : records) {
				if (row[0].equals(line) || row[1].equals(line) || row[2].equals(line) || row[3].equals(line)) {
					out.println(row[0] + " [" + row[1] + "] " + row[2] + " (" + row[3] + ")");
					found = true;
				}
			}
			if (!found) {
				out.println("Not found: " + line);
			}
		}
	}
}
