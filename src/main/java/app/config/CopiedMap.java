/*
 * Keeps its own HashMap copy of the map passed at construction.
 */
package app.config;

import java.util.HashMap;
import java.util.Map;

public final class CopiedMap {
	public final Map entries;

	public CopiedMap(HashMap map) {
		this.entries = new HashMap(map);
	}
}
