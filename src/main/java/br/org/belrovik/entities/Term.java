package br.org.belrovik.entities;

/**
 * A keyword found in the analyzed text, at its first position.
 */
public class Term extends Entity
{
	/**
	 * Start is the keyword's first index in the text, for example 25.
	 */
	public Term(int start, String keyword)
	{
		super(start, keyword);
	}

	@Override
	public String getType()
	{
		return "TERM";
	}
}
