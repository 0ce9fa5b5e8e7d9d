/*
 * Callback contract with one method for networks that became available and one for networks that
 * were lost, both taking raw list types.
 */
package work.tracking;

import java.util.ArrayList;
import java.util.List;

public interface NetworkListener {
	void onNetworksAvailable(ArrayList arrayList);

	void onNetworksLost(List list);
}
