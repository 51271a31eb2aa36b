/*
 * Decides whether a module parameter may link to a target, using a fixed table of id groups built
 * once in the static initializer. isCompatible rejects a pair with equal ids and accepts any pair
 * found together in one group. Failing both, it accepts only a matching key and index. Groups are
 * never merged, so linking does not chain from one group to another.
 */
package unnamed;

import com.drarovan.flt.packaging.core.ParameterIds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

public class ParamCompatibility {

   // Each entry is a list of parameter ids that count as linked to one another.
   private static List groups = new ArrayList();

   static {
      addGroup(ParameterIds.GROUP1_FIRST, ParameterIds.GROUP1_SECOND, ParameterIds.GROUP1_THIRD);
      addGroup(ParameterIds.GROUP2_FIRST, ParameterIds.GROUP2_SECOND);

      addGroup(ParameterIds.GROUP3_FIRST, ParameterIds.GROUP3_SECOND, ParameterIds.GROUP3_THIRD, ParameterIds.GROUP3_FOURTH,
            ParameterIds.GROUP3_FIFTH, ParameterIds.GROUP3_SIXTH, ParameterIds.GROUP3_SEVENTH);

      addGroup(ParameterIds.GROUP4_FIRST, ParameterIds.GROUP4_SECOND, ParameterIds.GROUP4_THIRD, ParameterIds.GROUP4_FOURTH,
            ParameterIds.GROUP4_FIFTH, ParameterIds.GROUP4_SIXTH, ParameterIds.GROUP4_SEVENTH);

      addGroup(ParameterIds.GROUP5_FIRST, ParameterIds.GROUP5_SECOND, ParameterIds.GROUP5_THIRD, ParameterIds.GROUP5_FOURTH,
            ParameterIds.GROUP5_FIFTH, ParameterIds.GROUP5_SIXTH, ParameterIds.GROUP5_SEVENTH);

      // GROUP6_FIRST appears here and in the next two groups. Even so, GROUP5_SEVENTH and
      // GROUP7_SECOND are not linked, because no single group holds both of them.
      addGroup(ParameterIds.GROUP6_FIRST, ParameterIds.GROUP5_SEVENTH);
      addGroup(ParameterIds.GROUP6_FIRST, ParameterIds.GROUP7_SECOND);
      addGroup(ParameterIds.GROUP8_FIRST, ParameterIds.GROUP6_FIRST);

      addGroup(ParameterIds.GROUP5_SECOND, ParameterIds.GROUP9_SECOND);

      addGroup(ParameterIds.GROUP10_FIRST, ParameterIds.GROUP10_SECOND, ParameterIds.GROUP10_THIRD, ParameterIds.GROUP10_FOURTH,
            ParameterIds.GROUP10_FIFTH, ParameterIds.GROUP10_SIXTH);

      addGroup(ParameterIds.GROUP11_FIRST, ParameterIds.GROUP11_SECOND, ParameterIds.GROUP11_THIRD);

      addGroup(ParameterIds.GROUP12_FIRST, ParameterIds.GROUP12_SECOND);

      addGroup(ParameterIds.GROUP13_FIRST, ParameterIds.GROUP13_SECOND, ParameterIds.GROUP13_THIRD, ParameterIds.GROUP13_FOURTH,
            ParameterIds.GROUP13_FIFTH);

      addGroup(ParameterIds.GROUP14_FIRST, ParameterIds.GROUP14_SECOND, ParameterIds.GROUP14_THIRD, ParameterIds.GROUP14_FOURTH);

      addGroup(ParameterIds.GROUP15_FIRST, ParameterIds.GROUP14_FOURTH, ParameterIds.GROUP15_THIRD, ParameterIds.GROUP15_FOURTH,
            ParameterIds.GROUP15_FIFTH, ParameterIds.GROUP15_SIXTH);

      addGroup(ParameterIds.GROUP16_FIRST, ParameterIds.GROUP16_SECOND);

      addGroup(ParameterIds.GROUP17_FIRST, ParameterIds.GROUP17_SECOND);
      addGroup(ParameterIds.GROUP18_FIRST, ParameterIds.GROUP17_SECOND);
   }

   private static void addGroup(UUID... aUuids) {
      // Arrays.asList wraps the array in a fixed-size list, so the contains lookups in areLinked
      // scan it in order.
      groups.add(Arrays.asList(aUuids));
   }


   public static boolean isCompatible(ModuleMetadata aSource, LinkTarget aTarget) {
      // Equal ids are never compatible, even when the id appears in a group.
      if (aTarget.getUuid().equals(aSource.getUuid())) {
         return false;
      }
      if (areLinked(aSource.getUuid(), aTarget.getUuid())) {
         return true;
      }
      // Fallback when no group links the ids: the key must be equal and the index the same, for
      // example key "gain" with index 0 on both sides.
      return aTarget.getKey().equals(aSource.getKey()) && aTarget.getIndex() == aSource.getIndex();
   }

   private static boolean areLinked(UUID sourceIuid, UUID targetIuid) {
      // Linear scan over every group; the first group that holds both ids ends the search.
      for (Object group : groups) {
         List list = (List) group;
         // Both ids are tested with contains, so the argument order does not affect the result.
         if (list.contains(targetIuid) && list.contains(sourceIuid)) {
            return true;
         }
      }
      return false;
   }
}
