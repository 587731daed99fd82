package br.org.belrovik.nlp;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

/**
 * Helpers shared by the NLP classes.
 */
public class NLPUtil {

    /**
     * The private constructor leaves only the static helpers.
     */
    private NLPUtil() {
    }

    /**
     * Joins the rows of a matrix into one array, row after row, so that index i of two matrices of
     * the same shape still lines up.
     *
     * @param matrix Rows to be joined.
     * @return The elements of every row, in order.
     */
    public static String[] twoDimensionalArrayToSimpleArray(String[][] matrix) {
        // For example, {{"a","b"},{"c"}} becomes {"a","b","c"}, and an empty matrix gives an empty
        // array.
        List<String> list = new ArrayList<>();
        for (String[] row : matrix) {
            for (String element : row) {
                list.add(element);
            }
        }
        return list.toArray(new String[0]);
    }

    /**
     * Reads the lines of a UTF-8 file.
     *
     * @param file_path Path of the file.
     * @return The lines of the file, empty if the file cannot be read.
     */
    public static List<String> readStringLineFromFile(String file_path) {
        try {
            return Files.readAllLines(Paths.get(file_path), StandardCharsets.UTF_8);
        } catch (IOException ex) {
            // A missing file and an empty file give the same empty list, so callers cannot tell
            // them apart.
            return new ArrayList<>();
        }
    }
}
