package br.org.belrovik.nlp;

/**
 * The list of recognizable Part Of Speech Tags.
 */
public enum PoSLabel {

        // Common noun
    NOUM        ("n"),

        // Noun-adjective
    NOUM_ADJ    ("n-adj"),

        // Adjective
    ADJ         ("adj"),

        // Proper noun
    PROP        ("prop"),

        // Adverb
    ADV         ("adv"),

        // Main verb
    VERB        ("v"),

        // Main verb, finite form
    VERB_FIN    ("v-fin"),

        // Main verb, gerund form
    VERB_GER    ("v-ger"),

        // Verb participle
    VERB_PCP    ("v-pcp"),

        // Main verb, infinitive form
    VERB_INF    ("v-inf"),

        // Article, determiner
    ART         ("art"),

        // Pronoun
    PRON        ("pron"),

        // Pronoun, determiner
    PRON_DET    ("pron-det"),

        // Pronoun, relative
    PRON_REL    ("pron-rel"),

        // Pronoun, personal
    PRON_PESS   ("pron-pess"),

        // Numeral
    NUM         ("num"),

        // Preposition
    PRP         ("prp"),

        // Interjection
    INTJ        ("intj"),

        // Conjunction
    CONJ        ("conj"),

        // Subordinating conjunction
    CONJ_S      ("conj-s"),

        // Coordinating conjunction
    CONJ_C      ("conj-c"),

    /**
     * Each constant keeps the tag string that the tagger emits. fromString compares against these
     * strings.
     */
    EC          ("ec");
    
    private String label;
    
    PoSLabel(String label_text) {
        label = label_text;
    }
    
    /**
     * These checks look only at the argument, never at this constant, so they can be called on any
     * value.
     */
    public boolean isNoum(PoSLabel pos) {
        return pos == PoSLabel.NOUM || pos == PoSLabel.NOUM_ADJ;
    }
    
    public boolean isVerb(PoSLabel pos) {
        return pos == PoSLabel.VERB 
                || pos == PoSLabel.VERB_FIN 
                || pos == PoSLabel.VERB_GER
                || pos == PoSLabel.VERB_PCP
                || pos == PoSLabel.VERB_INF;
    }
    
    public boolean isPron(PoSLabel pos) {
        return pos == PoSLabel.PRON
                || pos == PoSLabel.PRON_DET
                || pos == PoSLabel.PRON_REL
                || pos == PoSLabel.PRON_PESS;
    }
    
    public boolean isConj(PoSLabel pos) {
        return pos == PoSLabel.CONJ
                || pos == PoSLabel.CONJ_S
                || pos == PoSLabel.CONJ_C;
    }
    
    /**
     * The match ignores case, so "N" and "n" both give NOUM. A null or unknown label returns null
     * instead of throwing.
     */
    public static PoSLabel fromString(String label_text) {
        if (label_text != null) {
            for (PoSLabel l : PoSLabel.values()) {
                if (label_text.equalsIgnoreCase(l.label)) {
                    return l;
                }
            }
        }
        return null;
    }
}
