package app.device;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.HashSet;
import java.util.Set;

public abstract class FileLines {

	/**
	 * Reads lines from a file and filters out blank lines (which may contain only spaces).
	 *
	 * @param file the file which contents we need
	 * @throws IOException for any IO error
	 */
	public static Set readNonBlankLines(final File file) throws IOException {
		final var result = new HashSet<String>();

		try (
				var reader = new BufferedReader(
						new InputStreamReader(new FileInputStream(file))
				)
		) {
			String line;
			while ((line = reader.readLine()) != null) {
				if (!line.trim().isEmpty()) {
					result.add(line);
				}
			}
		}

		return result;
	}
}
