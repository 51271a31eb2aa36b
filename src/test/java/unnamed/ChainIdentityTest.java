/*
 * Tests identity and lookup for device chains and indexed modulators. Chains are built on stub
 * contexts whose allowed types depend on the index. Two chains are equal only with the same
 * context object and the same index, and a chain's type and active flag come from its context.
 * Modulators match on the same owner object and both indices. A chain whose target is invalid
 * falls back to searching a lookup request's items for its own source, and wraps the match in a
 * ChainNode.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.EnumSet;
import java.util.Set;
import org.junit.jupiter.api.Test;

class ChainIdentityTest
{
   /** A nested chain context: the chain types allowed at each index, pre or post, maybe read-only. */
   private static ChainContext context(final boolean pre, final boolean readOnly)
   {
      // Only getTypesAt, isPre and isReadOnly carry data; createDescriptor returns null and the
      // nesting level is fixed at 1.
      return new ChainContext() {
         @Override
         public ChainDescriptor createDescriptor(final int index, final ChainSource source, final boolean active)
         {
            return null;
         }

         @Override
         public int getNestingLevel()
         {
            return 1;
         }

         @Override
         public Set getTypesAt(final int index)
         {
            // Index 0 allows only AUDIO, while every other index allows MODULATOR and AUDIO; the
            // test shows that index 1 still resolves to AUDIO.
            return index == 0 ? EnumSet.of(ChainType.AUDIO) : EnumSet.of(ChainType.MODULATOR, ChainType.AUDIO);
         }

         @Override
         public boolean isPre()
         {
            return pre;
         }

         @Override
         public boolean isReadOnly()
         {
            return readOnly;
         }
      };
   }

   private static DeviceChain chain(final ChainContext context, final int index)
   {
      // The anonymous subclass fixes the index, since the constructor here takes only the context.
      return new DeviceChain(context) {
         @Override
         public int getIndex()
         {
            return index;
         }
      };
   }

   @Test
   void chainsAreEqualBySameContextIndexAndPlacement()
   {
      final ChainContext context = context(true, false);
      assertEquals(chain(context, 1), chain(context, 1));
      assertNotEquals(chain(context, 1), chain(context, 2));
      // A second context with the same flags is a different object, so the chains differ: equality
      // follows the context's identity, not its settings.
      assertNotEquals(chain(context, 1), chain(context(true, false), 1));
      assertNotEquals(chain(context, 1), "device_chain");
      assertEquals(ChainType.AUDIO, chain(context, 0).getChainType());
      assertEquals(ChainType.AUDIO, chain(context, 1).getChainType());
      assertTrue(chain(context, 1).isActive());
      // Both flags flip here, pre to false and read-only to true, and the chain then reports
      // inactive.
      assertFalse(chain(context(false, true), 1).isActive());
   }

   @Test
   void modulatorsMatchBySameOwnerAndIndices()
   {
      // The owner lambda returns null for every query; only its identity matters, as the mismatch
      // check with a second lambda shows.
      final ModulatorOwner owner = (top, detail, source, active) -> null;
      final IndexedModulator modulator = new IndexedModulator(owner, 2, 5);
      assertTrue(modulator.matches(new IndexedModulator(owner, 2, 5)));
      assertFalse(modulator.matches(new IndexedModulator(owner, 2, 6)));
      assertFalse(modulator.matches(new IndexedModulator((top, detail, source, active) -> null, 2, 5)));
      assertEquals(ChainType.MODULATOR, modulator.getChainType());
      assertEquals("modulators", modulator.getIdentifier());
   }

   /** A request for a chain among the items given. */
   private static LookupRequest request(final Object... items)
   {
      return new LookupRequest() {
         @Override
         @SuppressWarnings("unchecked")
         public <T> T getItems()
         {
            // List.of builds an immutable list and rejects null elements, so every item passed in
            // must be non-null.
            return (T) java.util.List.of(items);
         }

         @Override
         public SlotBinding getBinding()
         {
            // The request has no binding and a y of 0, because the lookup under test relies only
            // on the items.
            return null;
         }

         @Override
         public long getY()
         {
            return 0;
         }
      };
   }

   @Test
   void aChainWithNoValidTargetIsFoundAmongTheRequestsItemsByItsSource()
   {
      final com.drarovan.flt.document.core.master.device.DeviceChain played =
         com.drarovan.flt.document.core.master.device.DeviceChain.create();
      final DeviceChain chain = new DeviceChain(context(true, false)) {
         {
            // The instance initializer sets the inherited target field before any lookup runs; an
            // invalid target pushes lookup onto the search by source.
            target = new ChainTarget() {
               @Override
               public ChainMatch getCurrent()
               {
                  return null;
               }

               @Override
               public boolean isValid()
               {
                  return false;
               }
            };
         }

         @Override
         public int getIndex()
         {
            return 1;
         }

         @Override
         public ChainSource getSource()
         {
            return played;
         }
      };
      // The request's items are a string and the source; lookup picks out the source and records
      // this chain's index, 1, in the node.
      final ChainNode node = (ChainNode) chain.lookup(request("layer", played));
      assertSame(played, node.getMatch());
      assertEquals(1, node.getIndex());
      // Without the source among the items, lookup returns null.
      assertNull(chain.lookup(request("layer")));
   }
}
