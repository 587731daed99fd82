package br.org.belrovik.nlp;

import java.io.BufferedOutputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.util.Map;
import java.util.TreeMap;

import opennlp.tools.postag.POSModel;
import opennlp.tools.postag.POSSample;
import opennlp.tools.postag.POSTaggerME;
import opennlp.tools.postag.WordTagSampleStream;
import opennlp.tools.util.ObjectStream;
import opennlp.tools.util.PlainTextByLineStream;
import opennlp.tools.util.TrainingParameters;

/**
 * Provides implementations of Part Of Speech Tagging procedures.
 * 
 * Identifies the function of a word inside the sentence based on its definition
 * (as a Verb, Adverb, Adjective, etc) and also its context (neighbouring words).
 */
public class PoSTagger {

    private PoSTagger() {}
    
    /**
     * Wrapper function to return all the Part Of Speech Tags of a sentence of an
     * array of String of tokens.
     * 
     * @param sentence_tokens Array of String containing the sentence (as single words or tokens)
     * @return Array of String, with each ocurrence of Part of Speech tags
     */
    public static String[] taggerPOS(String[] sentence_tokens, String model_pos_path) {
        // The result is always non-null. A null argument or an unreadable model gives an empty
        // array.
        String[] tags = new String[] {};
        if (sentence_tokens == null || model_pos_path == null) {
            return tags;
        }
        // The model file is read again on every call.
        try (InputStream modelInPOS = new FileInputStream(model_pos_path)) {
            POSModel modelPOS = new POSModel(modelInPOS);
            POSTaggerME tagger = new POSTaggerME(modelPOS);
            // The tagger returns one tag per token, in token order.
            tags = tagger.tag(sentence_tokens);
        } catch (IOException ex) {
            ;// Nothing
        }
        return tags;
    }
    
    /**
     * Wrapper to return all the Part Of Speech Tags of a tweet, in the form of an
     * array of arrays of String with Part of Speech tags.
     * 
     * @param sentences_tokens Array of Array of String containing the sentence (as single words or tokens)
     * @return Array of Array of String, each String containing an occurrence of Part of Speech tag
     */
    public static String[][] taggerPOS(String[][] sentences_tokens, String model_pos_path) {
        // The result is always non-null. A null argument gives an empty array.
        String[][] tags = new String[][] {};
        if (sentences_tokens == null || model_pos_path == null) {
            return tags;
        }
        // The model is loaded once and reused for every sentence in this call.
        try (InputStream modelInPOS = new FileInputStream(model_pos_path)) {
            POSModel modelPOS = new POSModel(modelInPOS);
            POSTaggerME tagger = new POSTaggerME(modelPOS);
            // The array is allocated only after the model loads. If loading fails, the result
            // stays empty rather than holding one null row per sentence.
            tags = new String[sentences_tokens.length][];
            for (int i = 0; i < sentences_tokens.length; i++) {
                // Row i holds the tags for sentence i, so tags[i].length equals
                // sentences_tokens[i].length.
                tags[i] = tagger.tag(sentences_tokens[i]);
            }
        } catch (IOException ex) {
            ;// Nothing
        }
        return tags;
    }
    
    /**
     * Utility method to count the occurrence of each Part of Speech tag in a tweet.
     * Helper method.
     * 
     * @param pos_tags List containing all Part of Speech tags for a given sentence
     * @return Map containing each Tag and its occurrence count inside the tweet
     */
    public static Map<String, Integer> countTags(String[][] pos_tags) {
        // A TreeMap keeps the tags in sorted order, so the output order is stable across runs.
        Map<String, Integer> tags_count = new TreeMap<>();
        if (pos_tags == null) {
            return tags_count;
        }
        
        // Counts are summed over all sentences. For example, {{"n","v"},{"n"}} gives {n=2, v=1}.
        for (String[] line : pos_tags) {
            for (String column : line) {
                if (tags_count.containsKey(column)) {
                    tags_count.put(column, tags_count.get(column) + 1);
                }else {
                    tags_count.put(column, 1);
                }
            }
        }
        return tags_count; 
    }
    
    /**
     * Default method to train a new PoS Tagger
     */
    public static void posTraining(String language_code, String train_file_path, String output_file_path) throws FileNotFoundException, IOException {
        Charset charset = Charset.forName("UTF-8");
        // The training file is read as UTF-8 whatever the platform default charset is.
        ObjectStream<String> lineStream = new PlainTextByLineStream(new FileInputStream(train_file_path), charset);
        ObjectStream<POSSample> sampleStream = new WordTagSampleStream(lineStream);
        POSModel model;
        try {
            // Passing null for the dictionary and the factory leaves the library defaults in use.
            model = POSTaggerME.train(language_code, sampleStream, TrainingParameters.defaultParams(), null, null);
        }
        finally {
            // The training stream is closed even when training throws, and no model file is
            // written in that case.
            sampleStream.close();
        }
        OutputStream modelOut = null;
        try {
            // The output is opened only after training has succeeded, so an existing model is not
            // truncated by a failed run.
            modelOut = new BufferedOutputStream(new FileOutputStream(output_file_path));
            model.serialize(modelOut);
        }
        finally {
            if (modelOut != null) 
                modelOut.close();   
        }
    }
}
