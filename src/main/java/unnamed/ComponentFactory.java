/*
 * Single-method factory that builds a Component from ComponentParams.
 */
package unnamed;

public interface ComponentFactory {
    Component create(ComponentParams componentParams);
}
