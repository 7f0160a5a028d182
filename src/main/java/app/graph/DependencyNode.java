/*
 * Tracks a node's value and a growable list of Dependent objects to call when it changes.
 * addDependent and removeDependent keep the first dependentCount slots packed and free of
 * duplicates. update stores a value and calls onUpdate on each dependent, notifyDependents
 * forwards a source through onNotify, and both then empty the list, so each registration gets one
 * callback. reset restores defaults so the node can be reused.
 */
package app.graph;

import java.util.Arrays;

import androidx.constraintlayout.core.LinearSystem;

public class DependencyNode {

    public int type;

    public float value;

    public boolean resolved;

    public int sourceIndex = -1;

    public int targetIndex = -1;

    public int weight = 0;

    public boolean updated = false;

    public float[] startValues = new float[9];

    public float[] previousValues = new float[9];

    public Dependent[] dependents = new Dependent[16];

    public int dependentCount = 0;

    public int pendingCount = 0;
    public static int initialValue = 1;

    public DependencyNode(int type){
        this.type = type;
    }

    public final void addDependent(Dependent dependent){
        
        // Identity comparison makes adding the same dependent twice a no-op.
        for (int i = 0; i < dependentCount; ++i){
            if (dependents[i] == dependent) return;
        }

        // Doubles capacity when full: the seventeenth add grows 16 slots to 32.
        if (dependentCount >= dependents.length){
            dependents = Arrays.copyOf(dependents, dependents.length * 2);
        }

        dependents[dependentCount++] = dependent;
    }

    public final void removeDependent(Dependent dependent){
        for (int i = 0; i < dependentCount; ++i){
            if (dependents[i] == dependent){
                // Shifts later entries left one place, preserving their order.
                for (; i < dependentCount - 1; ++i){
                    dependents[i] = dependents[i + 1];
                }

                --dependentCount;
                return;
            }
        }
    }

    public void reset(){
        type = 5;
        weight = 0;
        sourceIndex = -1;
        targetIndex = -1;
        value = 0;
        updated = false;

        // Nulls the live slots; array capacity stays as grown.
        for (int i = 0; i < dependentCount; ++i){
            dependents[i] = null;
        }

        dependentCount = 0;
        pendingCount = 0;
        resolved = false;
        Arrays.fill(previousValues, 0);
    }

    public void update(LinearSystem info, float value){ //TODO: system not used
        this.value = value;
        updated = true;

        for (int i = 0; i < dependentCount; ++i){
            dependents[i].onUpdate(this, false);
        }

        // After notification the list is empty, so a dependent must register again to hear the
        // next update.
        dependentCount = 0;
    }

    public final void notifyDependents(Dependent src){
        for (int i = 0; i < dependentCount; ++i){
            dependents[i].onNotify(src, false);
        }

        dependentCount = 0;
    }

    @Override
    public String toString(){
        StringBuilder builder = new StringBuilder();

        // The text is only sourceIndex, e.g. -1 for a new or reset node.
        return builder.append(sourceIndex).toString();
    }
}
