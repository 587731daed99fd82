package br.org.belrovik.controller;

/**
 * Class of the NLP Manager configuration.
 */
public class NlpManagerConfig {

    /**
     * Any path may be null; the shorter constructors leave the part-of-speech and name finder
     * paths null.
     */
    private String model_sentence_path;
    private String model_token_path;
    private String model_pos_path;
    private String model_ner_hardware_path;
    private String model_ner_location_path;
    private String model_ner_organization_path;
    private String model_ner_person_path;
    private String model_ner_software_path;

    /**
     * Constructor of NLP Manager Config class.
     *
     * @param model_sentence_path Path of the file with the sentence detector.
     * @param model_token_path Path of the file with the tokenizer.
     */
    public NlpManagerConfig(String model_sentence_path, String model_token_path) {
        // Delegates to the three-path constructor, which in turn leaves all five name finder paths
        // null.
        this(model_sentence_path, model_token_path, null);
    }

    /**
     * Constructor of NLP Manager Config class.
     *
     * @param model_sentence_path Path of the file with the sentence detector.
     * @param model_token_path Path of the file with the tokenizer.
     * @param model_pos_path Path of the file with the PoS Tagger.
     */
    public NlpManagerConfig(String model_sentence_path, String model_token_path, String model_pos_path) {
        // Null name finder paths are passed straight to the name finder, so entity search needs
        // the full constructor or the setters.
        this(model_sentence_path, model_token_path, model_pos_path, null, null, null, null, null);
    }

    /**
     * Constructor of NLP Manager Config class.
     *
     * @param model_sentence_path Path of the file with the sentence detector.
     * @param model_token_path Path of the file with the tokenizer.
     * @param model_pos_path Path of the file with the PoS Tagger.
     * @param model_ner_hardware_path Path of the file with the Name Finder for
     * hardware.
     * @param model_ner_location_path Path of the file with the Name Finder for
     * locations.
     * @param model_ner_organization_path Path of the file with the Name Finder
     * for organizations.
     * @param model_ner_person_path Path of the file with the Name Finder for
     * people.
     * @param model_ner_software_path Path of the file with the Name Finder for
     * software.
     */
    public NlpManagerConfig(
            String model_sentence_path,
            String model_token_path,
            String model_pos_path,
            String model_ner_hardware_path,
            String model_ner_location_path,
            String model_ner_organization_path,
            String model_ner_person_path,
            String model_ner_software_path) {
        // Values are stored as given, with no check that a file exists; a bad path shows up only
        // when a model is loaded.
        this.model_sentence_path = model_sentence_path;
        this.model_token_path = model_token_path;
        this.model_pos_path = model_pos_path;
        this.model_ner_hardware_path = model_ner_hardware_path;
        this.model_ner_location_path = model_ner_location_path;
        this.model_ner_organization_path = model_ner_organization_path;
        this.model_ner_person_path = model_ner_person_path;
        this.model_ner_software_path = model_ner_software_path;
    }

    /**
     * Returns the path of the file with the sentence detector.
     *
     * @return Path of the file with the sentence detector.
     */
    public String getModelSentence() {
        return model_sentence_path;
    }

    /**
     * Sets the path of the file with the sentence detector.
     *
     * @param model_sentence_path Path of the file with the sentence detector.
     */
    public void setModelSentence(String model_sentence_path) {
        // NlpManager reads these paths on every analysis, so changing one here takes effect on the
        // next call.
        this.model_sentence_path = model_sentence_path;
    }

    /**
     * Returns the path of the file with the tokenizer.
     *
     * @return Path of the file with the tokenizer.
     */
    public String getModelToken() {
        return model_token_path;
    }

    /**
     * Sets the path of the file with the tokenizer.
     *
     * @param model_token_path Path of the file with the tokenizer.
     */
    public void setModelToken(String model_token_path) {
        this.model_token_path = model_token_path;
    }

    /**
     * Returns the path of the file with the PoS tagger.
     *
     * @return Path of the file with the PoS tagger.
     */
    public String getModelPos() {
        return model_pos_path;
    }

    /**
     * Sets the path of the file with the PoS tagger.
     *
     * @param model_pos_path Path of the file with the PoS tagger.
     */
    public void setModelPos(String model_pos_path) {
        this.model_pos_path = model_pos_path;
    }

    /**
     * Returns the path of the file with the name finder for hardware.
     *
     * @return Path of the file with the name finder for hardware.
     */
    public String getModelNerHardware() {
        return model_ner_hardware_path;
    }

    /**
     * Sets the path of the file with the name finder for hardware.
     *
     * @param model_ner_hardware_path Path of the file with the name finder for
     * hardware.
     */
    public void setModelNerHardware(String model_ner_hardware_path) {
        this.model_ner_hardware_path = model_ner_hardware_path;
    }

    /**
     * Returns the path of the file with the name finder for locations.
     *
     * @return Path of the file with the name finder for locations.
     */
    public String getModelNerLocation() {
        return model_ner_location_path;
    }

    /**
     * Sets the path of the file with the name finder for locations.
     *
     * @param model_ner_location_path Path of the file with the name finder for
     * locations.
     */
    public void setModelNerLocation(String model_ner_location_path) {
        this.model_ner_location_path = model_ner_location_path;
    }

    /**
     * Returns the path of the file with the name finder for organizations.
     *
     * @return Path of the file with the name finder for organizations.
     */
    public String getModelNerOrganization() {
        return model_ner_organization_path;
    }

    /**
     * Sets the path of the file with the name finder for organizations.
     *
     * @param model_ner_organization_path Path of the file with the name finder
     * for organizations.
     */
    public void setModelNerOrganization(String model_ner_organization_path) {
        this.model_ner_organization_path = model_ner_organization_path;
    }

    /**
     * Returns the path of the file with the name finder for people.
     *
     * @return Path of the file with the name finder for people.
     */
    public String getModelNerPerson() {
        return model_ner_person_path;
    }

    /**
     * Sets the path of the file with the name finder for people.
     *
     * @param model_ner_person_path Path of the file with the name finder for
     * people.
     */
    public void setModelNerPerson(String model_ner_person_path) {
        this.model_ner_person_path = model_ner_person_path;
    }

    /**
     * Returns the path of the file with the name finder for software.
     *
     * @return Path of the file with the name finder for software.
     */
    public String getModelNerSoftware() {
        return model_ner_software_path;
    }

    /**
     * Sets the path of the file with the name finder for software.
     *
     * @param model_ner_software_path Path of the file with the name finder for
     * software.
     */
    public void setModelNerSoftware(String model_ner_software_path) {
        this.model_ner_software_path = model_ner_software_path;
    }
}
