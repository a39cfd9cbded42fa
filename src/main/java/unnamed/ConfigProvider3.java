/*
 * Declaration contract that combines type, member and name traits with access to a config holder.
 */
package unnamed;

public interface ConfigProvider3 extends TypeAnnotated, MemberDeclaration, NamedEntity {
    ClassHolder getConfig();
}
