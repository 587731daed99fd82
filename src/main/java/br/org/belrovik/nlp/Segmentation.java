package br.org.belrovik.nlp;

import java.io.BufferedOutputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.Charset;

import opennlp.tools.sentdetect.SentenceDetectorME;
import opennlp.tools.sentdetect.SentenceModel;
import opennlp.tools.sentdetect.SentenceSample;
import opennlp.tools.sentdetect.SentenceSampleStream;
import opennlp.tools.tokenize.TokenSample;
import opennlp.tools.tokenize.TokenSampleStream;
import opennlp.tools.tokenize.Tokenizer;
import opennlp.tools.tokenize.TokenizerME;
import opennlp.tools.tokenize.TokenizerModel;
import opennlp.tools.util.ObjectStream;
import opennlp.tools.util.PlainTextByLineStream;
import opennlp.tools.util.TrainingParameters;

/**
 * Static helpers over OpenNLP; every detect and tokenize call loads its model file again, so
 * callers that loop should pass whole arrays instead.
 */
public class Segmentation {

    private Segmentation(){

    }
    
    /**
     * Metodo que detecca sentencas
     * @param text - Texto para ser detectado
     * @param model_sentence_path - Caminho para o arquivo do modelo
     * @return String[]
     */
    public static String[] sentenceDetector(String text, String model_sentence_path) {
        // Empty result is returned on null arguments and on any IOException, so an empty array
        // cannot tell "no sentences" from "model unreadable".
        String sentences[] = {};
        if(text == null || model_sentence_path == null) {
            return sentences;
        }
        try (InputStream modelInSent = new FileInputStream(model_sentence_path)) {
            SentenceModel modelSent = new SentenceModel(modelInSent);
            SentenceDetectorME sentenceDetector = new SentenceDetectorME(modelSent);
            sentences = sentenceDetector.sentDetect(text);

        } catch (IOException e) {
            return sentences;
        }
        return sentences;
    }

    /**
     * Metodo para tokenizar uma unica sentenca
     * @param model_token_path - Caminho para o arquivo do modelo
     * @param sentence - Texto a ser tokenizado
     * @return String[]
     */
    public static String[] tokenizer(String sentence, String model_token_path) {
        // Same contract as sentenceDetector: null input or model read failure both give an empty
        // array.
        String[] tokens = {};
        if(sentence == null || model_token_path == null) {
            return tokens;
        }
        try (InputStream modelInToken = new FileInputStream(model_token_path)){
            TokenizerModel modelToken = new TokenizerModel(modelInToken);
            Tokenizer tokenizer = new TokenizerME(modelToken);
            tokens = tokenizer.tokenize(sentence);
        } catch (IOException e) {
            return tokens;
        }
        return tokens;
    }

    /**
     * Metodo para tokenizar uma matriz de sentencas
     * @param model_token_path Caminho para o arquivo do modelo
     * @param sentences Sentencas a serem tokenizadas
     * @return String[][]
     */
    public static String[][] tokenizer(String[] sentences, String model_token_path) {
        String[][] tokens = {};
        if(sentences == null || model_token_path == null) {
            return tokens;
        }
        try (InputStream modelInToken = new FileInputStream(model_token_path)){
            TokenizerModel modelToken = new TokenizerModel(modelInToken);
            Tokenizer tokenizer = new TokenizerME(modelToken);
            // Allocated only after the model loads, so a load failure still yields the zero-length
            // array rather than one with null rows.
            tokens = new String[sentences.length][];
            for(int i = 0; i < sentences.length; i++) {
                // One model load serves all sentences; a null element reaches the tokenizer
                // directly.
                tokens[i] = tokenizer.tokenize(sentences[i]);
            }
        } catch (IOException e) {
            return tokens;
        }
        return tokens;
    }
    
    /**
     * Metdo que treina o modelo para deteccao de sentencas
     * @param language_code - Codigo do idioma
     * @param train_file_path - caminho do arquivo de treinamento
     * @param output_file_path - caminho que guarda o modelo treinado
     * @throws FileNotFoundException
     * @throws IOException
     */
    public static void sentenceDetectorTraining(String language_code, String train_file_path, String output_file_path) throws FileNotFoundException, IOException {

        Charset charset = Charset.forName("UTF-8");
        // This stream is not in a try-with-resources; it is closed only through sampleStream, so a
        // failure constructing SentenceSampleStream leaves the file open.
        ObjectStream<String> lineStream = new PlainTextByLineStream(new FileInputStream(train_file_path),charset);

        SentenceModel model;

        try (ObjectStream<SentenceSample> sampleStream = new SentenceSampleStream(lineStream)){
            // Passing null as the abbreviation dictionary trains without one; true turns on
            // end-of-sentence character detection.
            model = SentenceDetectorME.train(language_code,sampleStream, true, null, TrainingParameters.defaultParams());
        }

        // The output file is created only after training succeeds, so a failed training run never
        // truncates an existing model.
        OutputStream modelOut = null;
        try {
            modelOut = new BufferedOutputStream(new FileOutputStream(output_file_path));
            model.serialize(modelOut);
        } finally {
            if (modelOut != null)
                modelOut.close();
        }

    }

    /**
     * Metodo para treinar o modelo de tokens
     * @param language_code - Codigo do idioma
     * @param train_file_path - caminho do arquivo de treinamento
     * @param output_file_path - caminho que guarda o modelo treinado
     * @throws FileNotFoundException
     * @throws IOException
     */
    public static void tokenizerTraining(String language_code, String train_file_path, String output_file_path) throws FileNotFoundException, IOException {
        Charset charset = Charset.forName("UTF-8");
        // Training file is read as UTF-8 regardless of platform default charset.
        ObjectStream<String> lineStream = new PlainTextByLineStream(new FileInputStream(train_file_path),charset);

        TokenizerModel model;

        try (ObjectStream<TokenSample> sampleStream = new TokenSampleStream(lineStream)) {
            // The true flag enables alphanumeric optimization during tokenizer training.
            model = TokenizerME.train(language_code, sampleStream, true, TrainingParameters.defaultParams());
        }

        OutputStream modelOut = null;
        try {
            modelOut = new BufferedOutputStream(new FileOutputStream(output_file_path));
            model.serialize(modelOut);
        } finally {
            if (modelOut != null)
                modelOut.close();
        }
    }

}
