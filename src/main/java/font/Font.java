/*
 * Font contract: a raw style int, a FontWeight, and a loader callback.
 */
package font;

public interface Font {
    int getStyle();
    FontWeight getWeight();

    interface FontLoader {
        Object load(Font font);
    }

}
