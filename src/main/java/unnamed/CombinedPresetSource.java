/*
 * Builds preset matchers from identifiers that two lookups collect over a base query source, and
 * picks the smallest matcher that fits. create returns the shared empty and unsupported queries
 * unchanged instead of wrapping them. Otherwise createMatcher fills one of three caches on first
 * use and reuses it on every later call on the same instance. UUID targets draw from the first
 * lookup, while id and secondary-id targets both draw from the second lookup through different
 * collectors.
 */
package unnamed;

import com.drarovan.base.io.QueryWriter;

import java.io.IOException;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

public class CombinedPresetSource extends PresetQuerySource {

    private final PresetLookup firstSource;

    private final PresetLookup secondSource;

    private final PresetQuerySource baseSource;

    /**
     * Null until the first UUID target needs it. An empty set is cached as well, so the lookup
     * never runs twice.
     */
    private Set uuids;

    private IdSet firstResultCache;

    private IdSet secondResultCache;
    static final boolean assertionsDisabled;
    static {
        assertionsDisabled = !CombinedPresetSource.class.desiredAssertionStatus();
    }

    public static PresetQuerySource create(PresetLookup firstLookup, PresetLookup secondLookup,
                                           PresetQuerySource baseSource) {
        // Identity checks against the singletons: a base that matches nothing or is unsupported
        // yields that same singleton instead of a wrapper.
        if (baseSource == EmptyQuery.instance()) {
            return EmptyQuery.instance();
        }
        if (baseSource == UnsupportedQuery.instance()) {
            return UnsupportedQuery.instance();
        }
        return new CombinedPresetSource(firstLookup, secondLookup, baseSource);
    }

    private CombinedPresetSource(PresetLookup firstLookup, PresetLookup secondLookup, PresetQuerySource baseSource) {
        firstSource = firstLookup;
        secondSource = secondLookup;
        this.baseSource = baseSource;
    }

    @Override
    public PresetMatcher createMatcher(MatchTarget target,
                                        PerfProfile perfProfile) {
        // Without a first lookup no UUIDs can be collected, so the empty matcher is returned and
        // the cache is left untouched.
        if (target instanceof UuidMatchTarget) {
            if (firstSource == null) {
                return EmptyMatcher.instance();
            }
            if (uuids == null) {
                uuids = new HashSet();
                firstSource.collect(baseSource, new UuidCollector(uuids));
            }
            if (!assertionsDisabled && !AssertSupport.check(uuids != null)) {
                throw new AssertionError();
            }
            if (uuids.isEmpty()) {
                return EmptyMatcher.instance();
            }
            // Chosen by size: 0 UUIDs gives the empty matcher, exactly 1 gives SingleUuidMatcher
            // with the performance profile, and 2 or more give UuidSetMatcher over the whole set.
            if (uuids.size() == 1) {
                return new SingleUuidMatcher(
                        (UUID) uuids.iterator().next(), (UuidMatchTarget) target, perfProfile);
            }
            return new UuidSetMatcher(uuids, (UuidMatchTarget) target);
        }
        if (secondSource == null) {
            return EmptyMatcher.instance();
        }
        IdMatcher firstResult = null;
        // A target may be both an IdMatchTarget and a SecondaryIdMatchTarget, so both branches can
        // run. Each leaves its matcher null when its cache is empty.
        if (target instanceof IdMatchTarget) {
            if (firstResultCache == null) {
                firstResultCache = new HashIdSet();
                secondSource.collect(baseSource, new IdCollector(firstResultCache));
            }
            if (!assertionsDisabled && !AssertSupport.check(firstResultCache != null)) {
                throw new AssertionError();
            }
            if (!firstResultCache.isEmpty()) {
                firstResult = new IdMatcher(firstResultCache, (IdMatchTarget) target);
            }
        }
        SecondaryIdMatcher secondResult = null;
        if (target instanceof SecondaryIdMatchTarget) {
            if (secondResultCache == null) {
                secondResultCache = new HashIdSet();
                secondSource.collect(baseSource, new SecondaryIdCollector(secondResultCache));
            }
            if (!assertionsDisabled && !AssertSupport.check(secondResultCache != null)) {
                throw new AssertionError();
            }
            if (!secondResultCache.isEmpty()) {
                secondResult = new SecondaryIdMatcher(secondResultCache, (SecondaryIdMatchTarget) target);
            }
        }
        // Both matchers present gives a composite of the two; one present is returned alone;
        // neither gives the empty matcher.
        if (firstResult != null) {
            if (secondResult != null) {
                return new CompositeMatcher(new PresetMatcher[]{firstResult, secondResult});
            }
            return firstResult;
        }
        if (secondResult != null) {
            return secondResult;
        }
        return EmptyMatcher.instance();
    }

    @Override
    public int getKind() {
        return 3;
    }

    @Override
    public void writeTo(QueryWriter writer) throws IOException {
        // Writes the query name, then the equals operator, then the base source's string form.
        writer.write("presets_for_device_query");
        writer.write(QueryOperator.EQUALS.toString());
        writeValue(baseSource.toString(), writer);
    }

    @Override
    protected boolean equalsQuery(PresetQuerySource other) {
        // Only the base source is compared, and the cast assumes the other query is of this class,
        // so the two lookups play no part in equality.
        return baseSource.equals(((CombinedPresetSource) other).baseSource);
    }

    /**
     * Adds nothing to the list.
     */
    @Override
    public void collectReferences(List list) {
    }
}
