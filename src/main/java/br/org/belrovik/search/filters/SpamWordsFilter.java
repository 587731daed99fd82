package br.org.belrovik.search.filters;

import java.util.ArrayList;
import java.util.List;

/**
 * Drops the tweets that contain any of the spam words, keeping the others in order.
 */
public class SpamWordsFilter implements TextFilter {

    /**
     * The caller's list is kept by reference, so later changes to it change what gets filtered.
     */
    private final List<String> spamWords;

    public SpamWordsFilter(List<String> spamWords) {
        this.spamWords = spamWords;
    }

    @Override
    public List<String> filter(List<String> tweets) {
        // The input list is never modified; the survivors go into a new list.
        List<String> kept = new ArrayList<>();
        for (String tweet : tweets) {
            if (!containsSpamWord(tweet)) {
                kept.add(tweet);
            }
        }
        return kept;
    }

    /**
     * The match is a case-sensitive substring test, so "spam" also catches "spam!" but not "Spam".
     */
    private boolean containsSpamWord(String tweet) {
        for (String word : spamWords) {
            // An empty word is skipped, because every tweet contains it.
            if (!word.isEmpty() && tweet.contains(word)) {
                return true;
            }
        }
        return false;
    }
}
