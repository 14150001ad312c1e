/*
 * Keeps a lazily created, process-wide list of snippets in the order they were registered. Callers
 * register snippets through getInstance, and findByName scans the list from the start and returns
 * the first snippet whose name matches, or null.
 */
package errors;

import com.vallario.domain.navigation.Snippet;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class SnippetRegistry {

    private static SnippetRegistry instance;
    private List snippets;

    private SnippetRegistry() {
        this.snippets = new ArrayList();
    }

    public static SnippetRegistry getInstance() {
        // The registry is built on the first call, and later calls return that same instance.
        if (instance == null) {
            instance = new SnippetRegistry();
        }

        return instance;
    }

    /**
     * Duplicates are kept, so findByName returns the one registered earliest.
     */
    public void register(Snippet snippet) {
        this.snippets.add(snippet);
    }

    public Snippet findByName(String name) {
        Snippet snippet2;
        Iterator it = this.snippets.iterator();
        while (it.hasNext()) {
            snippet2 = (Snippet)it.next();
            if (snippet2.getName().equals(name)) {
                return snippet2;
            }
        }
        // Reached when no registered snippet matches, including when the list is empty.
        return null;
    }
}
