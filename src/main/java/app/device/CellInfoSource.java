/*
 * Declares a source that supplies cell information as a raw list.
 */
package app.device;

import java.util.ArrayList;

public interface CellInfoSource {
	ArrayList getCellInfos();
}
