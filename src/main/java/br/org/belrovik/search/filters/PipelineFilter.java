/*
 * Runs text filters in order, feeding each filter's output list to the next. The constructor
 * builds the only stage, a spam-word filter loaded from a blacklist file.
 */
package br.org.belrovik.search.filters;

import br.org.belrovik.nlp.NLPUtil;

import java.util.ArrayList;
import java.util.List;

public class PipelineFilter implements TextFilter {

    private final List<TextFilter> filters = new ArrayList<>();

    public PipelineFilter() {

        List<String> spamWords = NLPUtil.readStringLineFromFile("confs/blacklist_words.conf");

        TextFilter spamWordsFilter = new SpamWordsFilter(spamWords);
        filters.add(spamWordsFilter);


    }


    @Override
    public List<String> filter(List<String> tweets) {
        for (TextFilter filter : filters) {
            // Reassigns the list so the next filter sees this result.
            tweets = filter.filter(tweets);
        }
        return tweets;
    }
}
