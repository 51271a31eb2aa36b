/*
 * Keeps a collection of items inside a selection and can cache one value per item per key,
 * computed once when the item is added. traverse wraps each item in visitor enter and exit calls
 * around the subclass's visitItem. The previous and next lookups scan the item's order for the
 * nearest neighbour outside this collection. A separate map holds values set per key for the whole
 * collection.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public abstract class AbstractCachedCollection extends Selection {
   public AbstractCachedCollection(SelectionHost host, Collection items, Collection keys) {
      super(host);
      // Items must not be null. Keys may be null, in which case no per-item values are ever
      // cached.
      assert Check.check(items != null);
      this.keys = keys;
      this.items = items;
      if (keys != null) {
         this.initValues(items, keys);
      }
   }

   public AbstractCachedCollection(SelectionHost host, Collection collection) {
      this(host, collection, null);
   }

   @Override
   public void onActivate() {
   }

   @Override
   public void onDeactivate() {
   }

   public void traverse(Visitor visitor) {
      // Iterates over a copy, so visitItem can add items (for example through addItem) without
      // disturbing this loop; items added now are not visited in this pass.
      Iterator iterator = (new ArrayList(this.items)).iterator();

      while (iterator.hasNext()) {
         ModulatorItem item = (ModulatorItem) iterator.next();
         visitor.enter(item);
         this.visitItem(visitor, item);
         visitor.exit(item);
      }

   }

   protected abstract void visitItem(Visitor visitor, ModulatorItem item);

   protected Object getCachedValue(ModulatorItem item, ValueKey key) {
      // Only items cached by initItemValues have a map. With null or empty keys the inner get runs
      // on null and throws NullPointerException.
      return ((Map) this.valuesByItem.get(item)).get(key);
   }

   protected Object getPreviousValue(ModulatorItem item, ValueKey key) {
      ItemOrder order = item.getOrder();
      return order != null ? this.findPreviousValue(item, key, order.getItems()) : null;
   }

   // Walks backwards from the item to the nearest entry that is not part of this collection.
   protected Object findPreviousValue(ModulatorItem item, ValueKey key, List list) {
      // Example: order [a, b, c, d], own items {b, c}, item c: idx 2 moves to 1 (b, own, skipped),
      // then 0 (a, not own), so valueFor(a) is returned. If the item is first or absent, the loop
      // never runs and the result is null.
      int idx = list.indexOf(item);
      Collection ownItems = this.getItems();

      while (idx > 0) {
         --idx;
         ModulatorItem entry = (ModulatorItem) list.get(idx);
         if (!ownItems.contains(entry)) {
            return key.valueFor(entry);
         }
      }

      return null;
   }

   protected Object getNextValue(ModulatorItem item, ValueKey key) {
      ItemOrder order = item.getOrder();
      return order != null ? this.findNextValue(item, key, order.getItems()) : null;
   }

   // Walks forwards from the item to the nearest entry that is not part of this collection.
   protected Object findNextValue(ModulatorItem item, ValueKey key, List list) {
      // Example: order [a, b, c, d], own items {b, c}, item b: idx 1 checks c (own), then idx 2
      // checks d and returns valueFor(d). The last entry yields null.
      for (int idx = list.indexOf(item); idx < list.size() - 1; ++idx) {
         ModulatorItem entry = (ModulatorItem) list.get(idx + 1);
         if (!this.getItems().contains(entry)) {
            return key.valueFor(entry);
         }
      }

      return null;
   }

   public final Object getValue(ValueKey key) {
      // This map is keyed only by key and is separate from the per-item cache in valuesByItem;
      // nothing in this class fills it except setValue.
      return this.valuesByKey.get(key);
   }

   public final void setValue(ValueKey key, Object object) {
      this.valuesByKey.put(key, object);
   }

   protected void initValues(Collection items, Collection keys) {
      Iterator iterator = items.iterator();

      while (iterator.hasNext()) {
         ModulatorItem item = (ModulatorItem) iterator.next();
         this.initItemValues(keys, item);
      }

   }

   protected void initItemValues(Collection keys, ModulatorItem item) {
      // With no keys no map is stored for the item, so getCachedValue cannot be used for it.
      if (!keys.isEmpty()) {
         Map valuesByKey = new HashMap();
         this.valuesByItem.put(item, valuesByKey);
         Iterator iterator = keys.iterator();

         while (iterator.hasNext()) {
            ValueKey key = (ValueKey) iterator.next();
            // Values are computed once here and not refreshed later, so getCachedValue returns the
            // value as it was when the item was cached.
            valuesByKey.put(key, key.valueFor(item));
         }
      }

   }

   public void addItem(ModulatorItem item) {
      // Duplicates are ignored, so an item already present keeps its original cached values.
      if (!this.items.contains(item)) {
         this.items.add(item);
         if (this.keys != null) {
            this.initItemValues(this.keys, item);
         }
      }

   }

   public Collection getItems() {
      return this.items;
   }

   @Override
   public boolean isCacheable() {
      return true;
   }

   private Map valuesByKey = new HashMap();
   protected Map valuesByItem = new HashMap();
   private final Collection keys;
   private Collection items;
}
