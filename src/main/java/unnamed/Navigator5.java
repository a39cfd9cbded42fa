/*
 * Empty interface that only adds Navigator2 as its supertype.
 */
package unnamed;

public interface Navigator5 extends Navigator2 {}
