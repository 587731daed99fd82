/*
 * Trains each model into a fresh temporary directory, passes the four output paths to one
 * NlpManagerConfig, and analyzes the joined arguments with a single NlpManager, whose results are
 * printed as entity lines, token_tag pairs and keyword hits.
 */
import br.org.belrovik.controller.NlpManager;
import br.org.belrovik.controller.NlpManagerConfig;
import br.org.belrovik.entities.Entity;
import br.org.belrovik.entities.Term;
import br.org.belrovik.nlp.NLPAdditionalData;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

/**
 * Trains the four models from the files beside this one, then analyzes the text given on the
 * command line.
 */
public class Example {

    public static void main(String[] args) throws Exception {
        // Nothing here deletes this directory, so each run leaves its trained files behind.
        String models = Files.createTempDirectory("models").toString();
        String sentence = models + File.separator + "sentence.bin";
        String token = models + File.separator + "token.bin";
        String pos = models + File.separator + "pos.bin";
        String person = models + File.separator + "person.bin";
        // All four models must be written before the config below is given their paths.
        NlpManager.trainSentenceDetector("pt", "example/sentences.train", sentence);
        NlpManager.trainTokenizer("pt", "example/tokens.train", token);
        NlpManager.trainPoS("pt", "example/pos.train", pos);
        NlpManager.trainNameFinder("pt", "person", "example/person.train", person);

        NlpManagerConfig config = new NlpManagerConfig(sentence, token, pos, null, null, null, person, null);
        // Arguments are joined with single spaces; with none, the analyzed text is empty.
        NlpManager manager = new NlpManager(config, String.join(" ", args));

        for (Entity entity : manager.getEntities()) {
            System.out.println(entity.getType() + " " + entity.getValue() + " " + entity.getStart());
        }
        NLPAdditionalData data = (NLPAdditionalData) manager.getAdditionalData();
        // Tags are read at each token's index, which relies on both arrays having the same length.
        for (int i = 0; i < data.getTokens().length; i++) {
            System.out.print(data.getTokens()[i] + "_" + data.getPosTags()[i] + " ");
        }
        System.out.println();
        for (Term term : manager.getDetectedTerms(Arrays.asList("servidor", "ataque", "rede"))) {
            System.out.println("TERM " + term.getValue() + " " + term.getStart());
        }
    }
}
