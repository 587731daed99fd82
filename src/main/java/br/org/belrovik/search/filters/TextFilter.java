/*
 * Filters take a list of tweets and return the list to pass on.
 */
package br.org.belrovik.search.filters;

import java.util.List;

public interface TextFilter {

    public List<String> filter(List<String> tweets);
}
