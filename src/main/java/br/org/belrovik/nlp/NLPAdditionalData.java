package br.org.belrovik.nlp;

import br.org.belrovik.entities.AdditionalData;

/**
 * Specializes the AdditionalData class to Additional Data about the  alert.
 * Representing the results for the filters for a text message NLP.
 */
public class NLPAdditionalData extends AdditionalData
{
	/**
	 * Tokens and tags are flattened arrays, so index i of tokens matches index i of the tags.
	 */
	private String[] tokens;
	private String[] pos_tags;
	/**
	 * The category fields stay null unless a caller sets them; NlpManager never fills them.
	 */
	private String text_general_category;
	private String text_specific_category;

	public String[] getTokens()
	{
		return tokens;
	}

	public void setTokens(String[] tokens)
	{
		this.tokens = tokens;
	}

	public String[] getPosTags()
	{
		return pos_tags;
	}

	public void setPosTags(String[] pos_tags)
	{
		this.pos_tags = pos_tags;
	}

	public String getTextGeneralCategory()
	{
		return text_general_category;
	}

	public void setTextGeneralCategory(String text_general_category)
	{
		this.text_general_category = text_general_category;
	}

	public String getTextSpecificCategory()
	{
		return text_specific_category;
	}

	public void setTextSpecificCategory(String text_specific_category)
	{
		this.text_specific_category = text_specific_category;
	}

	@Override
	public String getType()
	{
		return "NLP";
	}
}
