package app.graph;

/**
 * Something that depends on DependencyNode values and is told when one of them changes.
 */
public interface Dependent {

    /**
     * The node got its final value (DependencyNode.update).
     */
    void onUpdate(DependencyNode node, boolean removeFromDefinition);

    /**
     * The node passes on a change of source (DependencyNode.notifyDependents).
     */
    void onNotify(Dependent source, boolean removeFromDefinition);
}
