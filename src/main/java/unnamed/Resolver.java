/*
 * Contract that resolves a string path within a context into a NamedEntryList, or throws
 * MessageException3.
 */
package unnamed;

public interface Resolver {

  NamedEntryList resolve(Context2 context, String[] path) throws MessageException3;
}
