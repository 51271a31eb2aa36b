/*
 * A raw HashMap that also satisfies ItemBankMap, adding nothing else.
 */
package unnamed;

import java.util.HashMap;

public class HashItemBankMap extends HashMap implements ItemBankMap
{
}
