/*
 * Checks NlpManager end to end on models trained from the example's training files. The class-rule
 * folder exists before trainModels runs, so the models are written there and then reused through
 * the shared config by every test. Each test builds its own NlpManager, and describe turns
 * entities into "type value start" strings so that whole result lists, order included, can be
 * compared.
 */
package br.org.belrovik.controller;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import br.org.belrovik.entities.Entity;
import br.org.belrovik.entities.EwsAlert;
import br.org.belrovik.entities.Term;
import br.org.belrovik.nlp.NLPAdditionalData;
import br.org.belrovik.nlp.PoSLabel;
import br.org.belrovik.nlp.PoSTagger;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Trains the models from the example's training files once, then runs each job through NlpManager.
 */
public class NlpManagerTest {

    /**
     * As a class rule, the folder is created before trainModels and deleted only after the last
     * test.
     */
    @ClassRule
    public static TemporaryFolder folder = new TemporaryFolder();

    private static NlpManagerConfig config;

    /**
     * Later offsets come from indexOf on this text, but the servidor offset 25 is fixed: Ana(0)
     * Costa(4) informou(10) que(19) o(23) servidor(25), so editing the opening words breaks
     * termsFromListAndFile.
     */
    private static final String TEXT = "Ana Costa informou que o servidor 10.0.0.9 caiu em 12/05/2016. "
            + "Maria Souza escreveu para suporte@empresa.com.br em 15/agosto/2016. "
            + "Veja http://empresa.com.br/status #alerta $PETR @defesacivil";

    @BeforeClass
    public static void trainModels() throws Exception {
        String sentence = folder.getRoot() + "/sentence.bin";
        String token = folder.getRoot() + "/token.bin";
        String pos = folder.getRoot() + "/pos.bin";
        String person = folder.getRoot() + "/person.bin";
        NlpManager.trainSentenceDetector("pt", "example/sentences.train", sentence);
        NlpManager.trainTokenizer("pt", "example/tokens.train", token);
        NlpManager.trainPoS("pt", "example/pos.train", pos);
        NlpManager.trainNameFinder("pt", "person", "example/person.train", person);
        config = new NlpManagerConfig(sentence, token, pos, null, null, null, person, null);
    }

    private static List<String> describe(List<? extends Entity> entities) {
        List<String> list = new ArrayList<>();
        for (Entity entity : entities) {
            list.add(entity.getType() + " " + entity.getValue() + " " + entity.getStart());
        }
        return list;
    }

    @Test
    public void trainedModelsSplitSentencesAndTokens() {
        // Expects the IP and the date to stay single tokens, while each sentence-ending period
        // becomes its own token.
        String[] tokens = ((NLPAdditionalData) new NlpManager(config,
                "O servidor 10.0.0.2 parou. A rede voltou em 16/08/2016.").getAdditionalData()).getTokens();
        assertArrayEquals(new String[] {"O", "servidor", "10.0.0.2", "parou", ".",
                "A", "rede", "voltou", "em", "16/08/2016", "."}, tokens);
    }

    @Test
    public void entitiesOfTextAndAlert() {
        // Entities from the first two sentences are expected with start 0 and the last four with
        // their character offsets; the order is fixed too, with PETR before alerta even though
        // #alerta comes first in the text.
        List<String> expected = Arrays.asList(
                "IP 10.0.0.9 0", "PERSON Ana Costa 0", "Date 12/05/2016 0",
                "Email suporte@empresa.com.br 0", "PERSON Maria Souza 0", "Date 15/agosto/2016 0",
                "URL http://empresa.com.br/status " + TEXT.indexOf("http"),
                "USER defesacivil " + TEXT.indexOf("@defesacivil"),
                "Hash/Cash Tag PETR " + TEXT.indexOf("$PETR"),
                "Hash/Cash Tag alerta " + TEXT.indexOf("#alerta"));
        assertEquals(expected, describe(new NlpManager(config, TEXT).getEntities()));

        // The same text given as an alert's description must yield the identical list.
        EwsAlert alert = new EwsAlert();
        alert.setAlertDescription(TEXT);
        assertEquals(expected, describe(new NlpManager(config, alert).getEntities()));
    }

    @Test
    public void tokensAndTagsLineUp() {
        NLPAdditionalData data = (NLPAdditionalData) new NlpManager(config, TEXT).getAdditionalData();
        assertTrue(data.getTokens().length > 10);
        assertEquals(data.getTokens().length, data.getPosTags().length);
        // Index 5 counts Ana, Costa, informou, que, o, servidor, so the token there is servidor,
        // tagged n.
        assertEquals("servidor", data.getTokens()[5]);
        assertEquals("n", data.getPosTags()[5]);
    }

    @Test
    public void tagCountsAndLabels() {
        // The counts follow from the words: art from O, A, o, a; n from servidor, rede, técnico,
        // placa; v-fin from caiu, voltou, trocou; and one period per sentence.
        String[][] tags = PoSTagger.taggerPOS(new String[][] {{"O", "servidor", "caiu", "."},
                {"A", "rede", "voltou", "e", "o", "técnico", "trocou", "a", "placa", "."}}, config.getModelPos());
        Map<String, Integer> counts = PoSTagger.countTags(tags);
        assertEquals(Integer.valueOf(4), counts.get("art"));
        assertEquals(Integer.valueOf(4), counts.get("n"));
        assertEquals(Integer.valueOf(3), counts.get("v-fin"));
        assertEquals(Integer.valueOf(2), counts.get("."));

        // Labels are checked on the tags of servidor, caiu (upper-cased first) and e; the tag of
        // the first period must map to no label.
        PoSLabel noun = PoSLabel.fromString(tags[0][1]);
        assertTrue(noun.isNoum(noun) && !noun.isVerb(noun));
        PoSLabel verb = PoSLabel.fromString(tags[0][2].toUpperCase());
        assertTrue(verb.isVerb(verb) && !verb.isNoum(verb));
        PoSLabel conj = PoSLabel.fromString(tags[1][3]);
        assertTrue(conj.isConj(conj) && !conj.isPron(conj));
        assertNull(PoSLabel.fromString(tags[0][3]));
    }

    @Test
    public void termsFromListAndFile() throws Exception {
        NlpManager manager = new NlpManager(config, TEXT);
        List<Term> terms = manager.getDetectedTerms(Arrays.asList("servidor", "rede", "alerta"));
        // rede does not occur in TEXT, so only two terms come back, and alerta's start is the
        // index just after the # sign.
        assertEquals(Arrays.asList("TERM servidor 25", "TERM alerta " + TEXT.indexOf("alerta")), describe(terms));

        File keywords = folder.newFile("keywords.txt");
        // The blank line between the two keywords is expected to add no term.
        Files.write(keywords.toPath(), "rede\n\nservidor\n".getBytes("UTF-8"));
        assertEquals(Arrays.asList("TERM servidor 25"), describe(manager.getDetectedTerms(keywords.getPath())));
        // A file that does not exist yields an empty list rather than an exception.
        assertTrue(manager.getDetectedTerms(folder.getRoot() + "/missing.txt").isEmpty());
    }
}
