package br.org.belrovik.entities;

/**
 * A message whose description text is analyzed.
 */
public class EwsMessage
{
	/**
	 * This stays null until setAlertDescription is called.
	 */
	private String alertDescription;

	public String getAlertDescription()
	{
		return alertDescription;
	}

	public void setAlertDescription(String alertDescription)
	{
		this.alertDescription = alertDescription;
	}
}
