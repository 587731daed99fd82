package br.org.belrovik.nlp;

import br.org.belrovik.entities.Term;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.LineIterator;

/**
 * Class to encapsulate terms related stuff.
 */
public class NLPTerms {

    /**
     * Treat all the keywords for the search
     *
     * @param keywords_file_path Full path of the list of terms.
     * @param text Text to be analyzed.
     * @return A list of terms present in the text, empty if the file cannot be read.
     */
    public static List<Term> getDetectedTerms(String keywords_file_path, String text) {
        try {
            List<String> keywords = readKeyWordsFile(keywords_file_path);
            return getDetectedTerms(keywords, text);
        } catch (IOException ex) {
            return new ArrayList<>();
        }
    }

    /**
     * Search terms of the list in the text.
     *
     * @param keywords List of terms.
     * @param text Text to be analyzed.
     * @return A list of terms present in the text.
     */
    public static List<Term> getDetectedTerms(List<String> keywords, String text) {
        List<Term> terms = new ArrayList<>();

        for (String keyword : keywords) {
            // Only the first occurrence is recorded, and the match is case-sensitive with no word
            // boundary check, so "net" also matches inside "network".
            int start = text.indexOf(keyword);
            // Keywords missing from the text are skipped; duplicate keywords produce duplicate
            // terms.
            if (start >= 0) {
                terms.add(new Term(start, keyword));
            }
        }

        return terms;
    }

    /**
     * Reads a file with the list of terms and populates a Java list.
     *
     * @param input_file_path Full path of the list of terms.
     * @return The non-empty lines of the file.
     * @throws IOException For errors opening the input file.
     */
    private static List<String> readKeyWordsFile(String input_file_path) throws IOException {
        String line;
        File input_file = new File(input_file_path);

        List<String> list = new ArrayList<>();

        // Reads the file as UTF-8 no matter what the platform default charset is.
        LineIterator it = FileUtils.lineIterator(input_file, "UTF-8");
        try {
            while (it.hasNext()) {
                line = it.nextLine();
                // Empty lines are skipped, because indexOf of an empty string always returns zero
                // and would match every text.
                if (!line.isEmpty()) {
                    list.add(line);
                }
            }
        } finally {
            // The iterator is closed even when reading fails partway through.
            LineIterator.closeQuietly(it);
        }
        return list;
    }
}
