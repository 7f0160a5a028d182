/*
 * Checks that DependencyNode.update stores the value, marks the node updated and tells its
 * dependents. Across two updates a dependent added twice hears of the node only once and a removed
 * dependent never does. So duplicates are told once and dependents are dropped after the first
 * update.
 */
package app.graph;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.constraintlayout.core.LinearSystem;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class DependencyNodeTest {

    /**
     * Records each node passed to onUpdate, so the test can count how often a dependent was told;
     * onNotify is ignored.
     */
    static final class Recorder implements Dependent {
        final List<DependencyNode> updates = new ArrayList<>();

        @Override
        public void onUpdate(DependencyNode node, boolean removeFromDefinition) {
            updates.add(node);
        }

        @Override
        public void onNotify(Dependent source, boolean removeFromDefinition) {
        }
    }

    @Test
    public void updateTellsEachDependentOnceAndThenForgetsThem() {
        DependencyNode node = new DependencyNode(0);
        Recorder first = new Recorder();
        Recorder second = new Recorder();
        Recorder removed = new Recorder();
        node.addDependent(first);
        node.addDependent(first);
        node.addDependent(removed);
        node.addDependent(second);
        node.removeDependent(removed);

        node.update(new LinearSystem(), 4.5f);
        node.update(new LinearSystem(), 7f);

        // The value is the one from the last update, 7, even though nobody was told of it.
        assertEquals(7f, node.value, 0f);
        assertTrue(node.updated);
        assertEquals(List.of(node), first.updates);
        assertEquals(List.of(node), second.updates);
        assertEquals(0, removed.updates.size());
    }
}
