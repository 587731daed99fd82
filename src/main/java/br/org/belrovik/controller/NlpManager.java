package br.org.belrovik.controller;

import br.org.belrovik.entities.AdditionalData;
import br.org.belrovik.entities.Entity;
import br.org.belrovik.entities.EwsMessage;
import br.org.belrovik.entities.Term;
import br.org.belrovik.nlp.NLPAdditionalData;
import br.org.belrovik.nlp.NLPTerms;
import br.org.belrovik.nlp.NLPUtil;
import br.org.belrovik.nlp.NamedEntityRecognition;
import br.org.belrovik.nlp.PoSTagger;
import br.org.belrovik.nlp.Segmentation;

import java.io.IOException;
import java.util.List;

/**
 * Controller for the use of NLP tools.
 */
public class NlpManager {
    /**
     * The configuration is held by reference, so later setter calls on it change which models the
     * next analysis loads.
     */
    private final NlpManagerConfig config;
    private final String original_text;

    /**
     * Both arrays stay null until preProcessText runs; tokens and tags are indexed by sentence,
     * then by token.
     */
    private String[][] tokens;
    private String[][] tags;

    /**
     * Constructor of NLP Manager.
     *
     * @param config NLP Manager configuration.
     * @param text Text to be analyzed.
     */
    public NlpManager(NlpManagerConfig config, String text) {
        this.config = config;
        original_text = text;
    }

    /**
     * Constructor of NLP Manager.
     *
     * @param config NLP Manager configuration.
     * @param ewsMessage ewsMessage to be analyzed.
     */
    public NlpManager(NlpManagerConfig config, EwsMessage ewsMessage) {
        this.config = config;
        this.original_text = ewsMessage.getAlertDescription();
    }

    /**
     * Returns the configuration of NLP manager.
     *
     * @return Configuration of NLP Manager.
     */
    public NlpManagerConfig getConfig() {
        return config;
    }

    /**
     * Returns the original text not pre-analysis.
     *
     * @return Original text not pre-analysis.
     */
    public String getOriginalText() {
        return original_text;
    }

    /**
     * Pre-processing the input text. Pre-processing consists of sentence
     * detection, tokenization and part-of-speech tagging.
     */
    private void preProcessText() {
        // Sentence detection must come first because the tokenizer works on whole sentences and
        // the tagger on their tokens.
        String[] sentences = Segmentation.sentenceDetector(original_text, config.getModelSentence());
        tokens = Segmentation.tokenizer(sentences, config.getModelToken());
        //salva na variável o retorno do PoS
        tags = PoSTagger.taggerPOS(tokens, config.getModelPos());
    }

    /**
     * Returns a list of entities present in the text.
     *
     * @return A list of entities present in the text.
     */
    public List<Entity> getEntities() {

        // Each call reruns the whole pipeline, so tokens and tags are rebuilt even when they
        // already exist.
        preProcessText();

        return NamedEntityRecognition.nameFinder(original_text, tokens,
                config.getModelNerHardware(),
                config.getModelNerLocation(),
                config.getModelNerOrganization(),
                config.getModelNerPerson(),
                config.getModelNerSoftware());
    }

    /**
     * Returns other information generated in the analysis.
     *
     * @return Other information generated in the analysis.
     */
    public AdditionalData getAdditionalData() {

        // Pre-processing runs here only when no earlier call has filled tokens, so results from
        // getEntities are reused.
        if (tokens == null) {
            preProcessText();
        }

        NLPAdditionalData data = new NLPAdditionalData();

        // Tokens and tags are flattened the same way, so index i of one array still lines up with
        // index i of the other.
        data.setTokens(NLPUtil.twoDimensionalArrayToSimpleArray(tokens));
        data.setPosTags(NLPUtil.twoDimensionalArrayToSimpleArray(tags));

        return data;
    }

    /**
     * Returns all terms present in the text.
     *
     * @param keywords_file_path Full path of the list of terms.
     * @return A list of terms present in the text.
     */
    public List<Term> getDetectedTerms(String keywords_file_path) {
        // A keyword file that cannot be read yields an empty list rather than an exception.
        return NLPTerms.getDetectedTerms(keywords_file_path, original_text);
    }
    
    /**
     * Returns all terms present in the text.
     *
     * @param keywords_list List of terms.
     * @return A list of terms present in the text.
     */
    public List<Term> getDetectedTerms(List<String> keywords_list) {
        return NLPTerms.getDetectedTerms(keywords_list, original_text);
    }

    /**
     * Method to train the sentence detector through a given input file.
     *
     * @param language_code Code of the language to be trained.
     * @param train_file_path Path of the file with the training model.
     * @param output_file_path Path of the file with the sentence detector.
     * @throws IOException For errors opening the input file.
     */
    public static void trainSentenceDetector(String language_code, String train_file_path, String output_file_path) throws IOException {
        // The training methods are static and touch no instance state; they only write a model
        // file for later use.
        Segmentation.sentenceDetectorTraining(language_code, train_file_path, output_file_path);
    }

    /**
     * Method to train the tokenizer through a given input file.
     *
     * @param language_code Code of the language to be trained.
     * @param train_file_path Path of the file with the training model.
     * @param output_file_path Path of the file with the tokenizer.
     * @throws IOException For errors opening the input file.
     */
    public static void trainTokenizer(String language_code, String train_file_path, String output_file_path) throws IOException {
        Segmentation.tokenizerTraining(language_code, train_file_path, output_file_path);
    }

    /**
     * Method to train part-of-speech through a given input file.
     *
     * @param language_code Code of the language to be trained.
     * @param train_file_path Path of the file with the training model.
     * @param output_file_path Path of the file with the PoS tagger.
     * @throws IOException For errors opening the input file.
     */
    public static void trainPoS(String language_code, String train_file_path, String output_file_path) throws IOException {
        PoSTagger.posTraining(language_code, train_file_path, output_file_path);
    }

    /**
     * Method to train the name finder through a given input file.
     *
     * @param language_code Code of the language to be trained.
     * @param type Entity type.
     * @param train_file_path Path of the file with the training model.
     * @param output_file_path Path of the file with the name finder.
     * @throws IOException For errors opening the input file.
     */
    public static void trainNameFinder(String language_code, String type, String train_file_path, String output_file_path) throws IOException {
        NamedEntityRecognition.nameFinderTraining(language_code, type, train_file_path, output_file_path);
    }
}
