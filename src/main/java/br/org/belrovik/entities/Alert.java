/*
 * Marker type with no members, so implementers share only the type itself.
 */
package br.org.belrovik.entities;

public interface Alert
{
}
