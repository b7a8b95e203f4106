/*
 * Declares CObject, a class with no members beyond its default constructor.
 */
package net.jalvivia.ows3.gvs.intergraph;

public class CObject {
}
