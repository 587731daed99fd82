/*
 * Checks that filtering keeps the surviving tweets in their order.
 */
package br.org.belrovik.search.filters;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;

public class PipelineFilterTest {

    @Test
    public void dropsTweetsWithBlacklistedWords() {
        // The default PipelineFilter is expected to drop the second and fourth tweets.
        assertEquals(Arrays.asList("servidor caiu", "rede voltou"), new PipelineFilter().filter(
                Arrays.asList("servidor caiu", "ganhe dinheiro agora", "rede voltou", "sorteio hoje")));
    }

    @Test
    public void emptyWordDropsNothing() {
        // The empty word matches nothing, so only "spam!" is dropped.
        assertEquals(Arrays.asList("a", "b"), new SpamWordsFilter(Arrays.asList("", "spam")).filter(Arrays.asList("a", "spam!", "b")));
    }
}
