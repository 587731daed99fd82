package br.org.belrovik.nlp;

import br.org.belrovik.entities.EmailEntity;
import br.org.belrovik.entities.Entity;
import br.org.belrovik.entities.HardwareEntity;
import br.org.belrovik.entities.IpAddressEntity;
import br.org.belrovik.entities.LocationEntity;
import br.org.belrovik.entities.OrganizationEntity;
import br.org.belrovik.entities.PersonEntity;
import br.org.belrovik.entities.SoftwareEntity;
import br.org.belrovik.entities.UnknownHostEntity;
import br.org.belrovik.entities.UrlEntity;
import br.org.belrovik.entities.UserEntity;

import com.twitter.Extractor;

import java.io.BufferedOutputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.UnknownHostException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Pattern;

import opennlp.tools.namefind.BioCodec;
import opennlp.tools.namefind.NameFinderME;
import opennlp.tools.namefind.NameSample;
import opennlp.tools.namefind.NameSampleDataStream;
import opennlp.tools.namefind.TokenNameFinderFactory;
import opennlp.tools.namefind.TokenNameFinderModel;
import opennlp.tools.util.ObjectStream;
import opennlp.tools.util.PlainTextByLineStream;
import opennlp.tools.util.Span;
import opennlp.tools.util.TrainingParameters;

/**
 * Implementation of utility methods for Named Entity Recognition.
 * 
 * Used to discover/extract pieces of text containing Named Entities from different
 * restricted domains (Organization, Software, Hardware, Location, Date, etc...)
 */
public class NamedEntityRecognition {
    
    private NamedEntityRecognition() {
    }

    /**
     * Look for the named entities inside the original tweet and given "clean" tokens.
     * Will return one list of Entity for each tweet, containing all Entities found inside the Tweet.
     * 
     * @param text_in_tokens List of all sentences inside tweet, with each word as a token
     * @param original_text Original tweet as it first appeared 
     * @return List of all Entities found in tweet
     */
    public static List<Entity> nameFinder(String original_text, String[][] text_in_tokens, String model_ner_hardware_path, String model_ner_location_path, String model_ner_organization_path, String model_ner_person_path, String model_ner_software_path) {
        // Entities are added in a fixed order: the per-sentence token matches for every sentence
        // first, then URLs, mentions and tags taken from the whole tweet.
        List<Entity> list = new ArrayList<>();
        // A null token array returns an empty list before the tweet text is scanned, so no URL,
        // mention or tag is reported for a tweet that has no tokens.
        if (text_in_tokens == null) {
            return list;
        }
        for (String[] sentence_in_tokens : text_in_tokens) {
            list.addAll(nameFinder(sentence_in_tokens, model_ner_hardware_path, model_ner_location_path, model_ner_organization_path, model_ner_person_path, model_ner_software_path));
        }
        // Tweet-level entities carry their start index in the original text, while token-level
        // entities always use 0 as their position.
        list.addAll(findURL(original_text));
        list.addAll(findUser(original_text));
        list.addAll(findTags(original_text));
        return list;
    }
    
    /**
     * Look for the named entities inside the original sentence tokens.
     * Will return a list of all Entities found inside the given tokens.
     * 
     * @param sentence_in_tokens List of word tokens
     * @return List of all Entities found
     */
    public static List<Entity> nameFinder(String[] sentence_in_tokens, String model_ner_hardware_path, String model_ner_location_path, String model_ner_organization_path, String model_ner_person_path, String model_ner_software_path) {
        // A null model path skips that model only. IP, e-mail and date matching need no model and
        // run for every non-null sentence.
        List<Entity> names = new ArrayList<>();
        // A null sentence gives an empty list. Nothing is looked up in that case.
        if (sentence_in_tokens == null) {
            return names;
        }
        
        // Duplicates are not removed. A token matched by several finders appears once for each
        // finder that matched it.
        names.addAll(findIpAddress(sentence_in_tokens));
        names.addAll(findEmail(sentence_in_tokens));
        if (model_ner_location_path != null) {
            names.addAll(findLocation(sentence_in_tokens, model_ner_location_path));
        }
        if (model_ner_organization_path != null) {
            names.addAll(findOrganization(sentence_in_tokens, model_ner_organization_path));
        }
        if (model_ner_person_path != null) {
            names.addAll(findPerson(sentence_in_tokens, model_ner_person_path));
        }
        if (model_ner_software_path != null) {
            names.addAll(findSoftware(sentence_in_tokens, model_ner_software_path));
        }
        if (model_ner_hardware_path != null) {
            names.addAll(findHardware(sentence_in_tokens, model_ner_hardware_path));
        }
        names.addAll(findDate(sentence_in_tokens));
        return names;
    }
    
    /**
     * Looks for locations inside the given sentence.
     * 
     * @param sentence_in_tokens Sentence in word tokens
     * @return List with all locations found on the sentence
     */
    private static List<LocationEntity> findLocation(String[] sentence_in_tokens, String model_ner_path) {
        List<LocationEntity> list = new ArrayList<>();
        // Each call reads and builds the model from disk again, so the cost grows with the number
        // of sentences times the number of models.
        try (InputStream modelInNER = new FileInputStream(model_ner_path)) {
            // Prepare the Named Entity model
            TokenNameFinderModel modelNER = new TokenNameFinderModel(modelInNER);
            NameFinderME nameFinder = new NameFinderME(modelNER);
            // Search for Named Entities inside the sentence
            Span nameSpans[] = nameFinder.find(sentence_in_tokens);
            
            if (nameSpans.length > 0) {
                for (String name : Span.spansToStrings(nameSpans, sentence_in_tokens)) {
                    // Every span found is typed as CITY, whatever kind of place the model marked.
                    LocationEntity entity = new LocationEntity(0, name, LocationEntity.Type.CITY);
                    list.add(entity);
                }
            }
        } catch (IOException ex) {
            ;// Nothing
        }
        return list;
    }
    
    /**
     * Looks for organization names inside the given sentence.
     * 
     * @param sentence_in_tokens Sentence in word tokens
     * @return List with all organizations found on the sentence
     */
    private static List<OrganizationEntity> findOrganization(String[] sentence_in_tokens, String model_ner_path) {
        List<OrganizationEntity> list = new ArrayList<>();
        try (InputStream modelInNER = new FileInputStream(model_ner_path)) {
            // Prepare the Named Entity model
            TokenNameFinderModel modelNER = new TokenNameFinderModel(modelInNER);
            NameFinderME nameFinder = new NameFinderME(modelNER);
            // Search for Named Entities inside the sentence
            Span nameSpans[] = nameFinder.find(sentence_in_tokens);
            
            if (nameSpans.length > 0) {
                for (String name : Span.spansToStrings(nameSpans, sentence_in_tokens)) {
                    OrganizationEntity entity = new OrganizationEntity(0, name);
                    list.add(entity);
                }
            }
        } catch (IOException ex) {
            ;// Nothing
        }
        return list;
    }
    
    /**
     * Looks for software names inside the given sentence.
     * 
     * @param sentence_in_tokens Sentence in word tokens
     * @return List with all software names found on the sentence
     */
    private static List<SoftwareEntity> findSoftware(String[] sentence_in_tokens, String model_ner_path) {
        List<SoftwareEntity> list = new ArrayList<>();
        try (InputStream modelInNER = new FileInputStream(model_ner_path)) {
            // Prepare the Named Entity model
            TokenNameFinderModel modelNER = new TokenNameFinderModel(modelInNER);
            NameFinderME nameFinder = new NameFinderME(modelNER);
            // Search for Named Entities inside the sentence
            Span nameSpans[] = nameFinder.find(sentence_in_tokens);
            
            if (nameSpans.length > 0) {
                for (String name : Span.spansToStrings(nameSpans, sentence_in_tokens)) {
                    SoftwareEntity entity = new SoftwareEntity(0, name);
                    list.add(entity);
                }
            }
        } catch (IOException ex) {
            ;// Nothing
        }
        return list;
    }
    
    /**
     * Looks for hardware names inside the given sentence.
     * 
     * @param sentence_in_tokens Sentence in word tokens
     * @return List with all hardware names found on the sentence
     */
    private static List<HardwareEntity> findHardware(String[] sentence_in_tokens, String model_ner_path) {
        List<HardwareEntity> list = new ArrayList<>();
        try (InputStream modelInNER = new FileInputStream(model_ner_path)) {
            // Prepare the Named Entity model
            TokenNameFinderModel modelNER = new TokenNameFinderModel(modelInNER);
            NameFinderME nameFinder = new NameFinderME(modelNER);
            // Search for Named Entities inside the sentence
            Span nameSpans[] = nameFinder.find(sentence_in_tokens);
            
            if (nameSpans.length > 0) {
                for (String name : Span.spansToStrings(nameSpans, sentence_in_tokens)) {
                    HardwareEntity entity = new HardwareEntity(0, name);
                    list.add(entity);
                }
            }
        } catch (IOException ex) {
            ;// Nothing
        }
        return list;
    }

    /**
     * Looks for the names of real persons inside the given sentence
     * 
     * @param sentence_in_tokens Sentence in word tokens
     * @return List with all person's names present inside the sentence
     */
    private static List<PersonEntity> findPerson(String[] sentence_in_tokens, String model_ner_path) {
        List<PersonEntity> list = new ArrayList<>();
        try (InputStream modelInNER = new FileInputStream(model_ner_path)) {
            // Prepare the Named Entity model
            TokenNameFinderModel modelNER = new TokenNameFinderModel(modelInNER);
            NameFinderME nameFinder = new NameFinderME(modelNER);
            // Search for Named Entities inside the sentence
            Span nameSpans[] = nameFinder.find(sentence_in_tokens);
            
            if (nameSpans.length > 0) {
                for (String name : Span.spansToStrings(nameSpans, sentence_in_tokens)) {
                    PersonEntity entity = new PersonEntity(0, name);
                    list.add(entity);
                }
            }
        } catch (IOException ex) {
            ;// Nothing
        }
        return list;
    }
    
    /**
     * Looks for any occurrence of Hash and Cash Tag inside a tweet.
     * 
     * @param original_text Original tweet text as it first appeared
     * @return List of Entities for each string Entity Hash/Cash Tag object
     */
    private static List<Entity> findTags(String original_text) {
        List<Entity> list = new ArrayList<>();
        Extractor extractor = new Extractor();
        List<Extractor.Entity> names = new ArrayList<>();
        // Cashtags are listed before hashtags. The result is not sorted by position in the tweet.
        names.addAll(extractor.extractCashtagsWithIndices(original_text));
        names.addAll(extractor.extractHashtagsWithIndices(original_text));
        for (Extractor.Entity name : names) {
            // These entities have no named subclass. They are told apart only by the type string
            // "Hash/Cash Tag".
            list.add(new Entity(name.getStart(), name.getValue()) {
                @Override
                public String getType() {
                    return "Hash/Cash Tag";
                }
            });
        }
        return list;
    }
    
    /**
     * Looks for any eventual username inside a tweet.
     * 
     * @param original_text Original tweet text as it first appeared 
     * @return List of Entities for each string Entity that is a user/screen_name
     */
    private static List<UserEntity> findUser(String original_text) {
        List<UserEntity> list = new ArrayList<>();
        Extractor extractor = new Extractor();
        // The value is the screen name as returned by the extractor, with its start index in the
        // original text.
        List<Extractor.Entity> names = extractor.extractMentionedScreennamesWithIndices(original_text);
        for (Extractor.Entity name : names) {
            list.add(new UserEntity(name.getStart(), name.getValue()));
        }
        return list;
    }
    
    /**
     * Looks for any eventual username inside a tweet.
     * 
     * @param sentence_in_tokens Array of String containing the sentence (as single words or tokens)
     * @return List of Entities for each string Entity that is a user/screen_name
     */
    private static List<UserEntity> findUser(String[] sentence_in_tokens) {
        List<UserEntity> list = new ArrayList<>();
        for (String token : sentence_in_tokens) {
            // Look possible User/screen_name
            String pattern = "/^@[^ ]+$/";
            if (Pattern.matches(pattern, token)) {
                UserEntity entity = new UserEntity(0, token);
                list.add(entity);
            }
        }
        return list;
    }
    
    /**
     * Looks for any URL inside the given tweet.
     * 
     * @param original_text Original tweet text as it first appeared
     * @return List of Entities for each string Entity that is an URL
     */
    private static List<UrlEntity> findURL(String original_text) {
        List<UrlEntity> list = new ArrayList<>();
        Extractor extractor = new Extractor();
        // The start index points into the original tweet text, so positions stay valid only
        // against that exact string.
        List<Extractor.Entity> names = extractor.extractURLsWithIndices(original_text);
        for (Extractor.Entity name : names) {
            list.add(new UrlEntity(name.getStart(), name.getValue()));
        }
        return list;
    }
    
    /**
     * Looks for any possible URL inside the given sentence.
     * 
     * @param sentence_in_tokens Array of String containing the sentence (as single words or tokens)
     * @return List of Entities for each string Entity that is an URL
     */
    private static List<UrlEntity> findURL(String[] sentence_in_tokens) {
        List<UrlEntity> list = new ArrayList<>();
        for (String token : sentence_in_tokens) {
            // Look possible url
            String pattern = "((http[s]?|ftp|file):\\/)?\\/?([^:\\/\\s]+)((\\/\\w+)*\\/)([\\w\\-\\.]+[^#?\\s]+)([^ \\n]*)?(#[\\w\\-]+)?";
            if (Pattern.matches(pattern, token)) {
                UrlEntity entity = new UrlEntity(0, token);
                list.add(entity);
            }
        }
        return list;
    }
    
    /**
     * Looks for any possible IpAddress inside the given sentence.
     * 
     * @param sentence_in_tokens Array of String containing the sentence (as single words or tokens)
     * @return List of Entities for each string Entity that is an IpAddress
     */
    private static List<Entity> findIpAddress(String[] sentence_in_tokens) {
        List<Entity> list = new ArrayList<>();
        for (String token : sentence_in_tokens) {
            // Look possible Ip
            String pattern = "^(?:(?:25[0-5]|2[0-4][0-9]|[01]?[0-9][0-9]?)\\.){3}(?:25[0-5]|2[0-4][0-9]|[01]?[0-9][0-9]?)$";
            if (Pattern.matches(pattern, token)) {
                Entity entity;
                // If the IpAddressEntity constructor throws UnknownHostException, the token is
                // still kept, as an UnknownHostEntity.
                try {
                    entity = new IpAddressEntity(0, token);
                } catch (UnknownHostException ex) {
                    entity = new UnknownHostEntity(0, token);
                }
                list.add(entity);
            }
        }
        return list;
    }
    
    /**
     * Looks for any possible e-mail of any server on the Internet inside the given sentence.
     * 
     * @param sentence_in_tokens Array of String containing the sentence (as single words or tokens)
     * @return List of Entities for each string Entity that is an Email
     */
    private static List<EmailEntity> findEmail(String[] sentence_in_tokens) {
        List<EmailEntity> list = new ArrayList<>();
        for (String token : sentence_in_tokens) {
            // Look possible Email
            String pattern = "^([a-z0-9_\\.-]+)@([\\da-z\\.-]+)\\.([a-z\\.]{2,6})$";
            if (Pattern.matches(pattern, token)) {
                EmailEntity entity = new EmailEntity(0, token);
                list.add(entity);
            }
        }
        return list;
    }
    
    /**
     * Looks for any recognizable date inside the given sentence.
     * 
     * @param sentence_in_tokens Array of String containing the sentence (as single words or tokens)
     * @return List of Entities for each string Entity that is an Date
     */
    private static List<Entity> findDate(String[] sentence_in_tokens) {
        List<Entity> list = new ArrayList<>();
        for (String token : sentence_in_tokens) {
            // Look possible Date
            String pattern = "^(?:"+
                    "(?:31(\\/|-|\\.| de )(?:0?[13578]|1[02]|(?:janeiro|jan|março|mar|maio|mai|julho|jul|agosto|ago|outubro|out|dezembro|dez)))\\1|"+
                    "(?:(?:29|30)(\\/|-|\\.| de )(?:0?[1,3-9]|1[0-2]|(?:janeiro|jan|março|mar|abril|abr|maio|mai|Jun|julho|jul|agosto|ago|setembro|set|outubro|out|novembro|nov|dezembro|dez))\\2))(?:(?:1[6-9]|[2-9]\\d)?\\d{2})$|"+
                    "^(?:29(\\/|-|\\.| de )(?:0?2|(?:fevereiro|fev))\\3(?:(?:(?:1[6-9]|[2-9]\\d)?(?:0[48]|[2468][048]|[13579][26])|(?:(?:16|[2468][048]|[3579][26])00))))$|"+
                    "^(?:0?[1-9]|1\\d|2[0-8])(\\/|-|\\.| de )(?:(?:0?[1-9]|(?:janeiro|jan|fevereiro|fev|março|mar|abril|abr|maio|mai|Jun|julho|jul|agosto|ago|setembro|set))|(?:1[0-2]|(?:outubro|out|novembro|nov|dezembro|dez)))\\4(?:(?:1[6-9]|[2-9]\\d)?\\d{2})$";
            if (Pattern.matches(pattern, token)) {
                // Dates have no named subclass. They are told apart only by the type string
                // "Date".
                Entity entity = new Entity(0, token) {
                    @Override
                    public String getType() {
                        return "Date";
                    }
                };
                list.add(entity);
            }
        }
        return list;
    }
    
    /**
     * Train the tool to identify a custom Entity NER tag based on a language model
     */
    public static void nameFinderTraining(String language_code, String type, String train_file_path, String output_file_path) throws FileNotFoundException, IOException {
        Charset charset = Charset.forName("UTF-8");
        // The training file is read as UTF-8 whatever the platform default charset is.
        ObjectStream<String> lineStream = new PlainTextByLineStream(new FileInputStream(train_file_path), charset);
        ObjectStream<NameSample> sampleStream = new NameSampleDataStream(lineStream);
        TokenNameFinderModel model;
        try {
            // The factory is built with no feature generator bytes, an empty resource map and the
            // default BIO sequence codec, which 1.6.0 does not fill in for a null one.
            TokenNameFinderFactory factory = new TokenNameFinderFactory(null, Collections.<String, Object>emptyMap(), new BioCodec());
            model = NameFinderME.train(language_code, type, sampleStream, TrainingParameters.defaultParams(),factory);
        }
        finally {
            // The training stream is closed even when training throws, and the output file is not
            // created in that case.
            sampleStream.close();
        }
        OutputStream modelOut = null;
        try {
            // The output file is opened only after a model has been trained, so a failed training
            // never truncates an existing model.
            modelOut = new BufferedOutputStream(new FileOutputStream(output_file_path));
            model.serialize(modelOut);
        }
        finally {
            if (modelOut != null) 
                modelOut.close();   
        }
    }
            
}
