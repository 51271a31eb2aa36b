/*
 * Singleton class descriptor for EventSelection objects that declares one double property, "time",
 * and twenty void actions, and maps their ids to EventSelection methods. Each member is built the
 * first time its getter is called, cached in a static field and tagged not_engine. registerMembers
 * calls the getters in a fixed order, after the superclass's members. The typed overloads switch
 * on the numeric id and pass any id they do not handle to the superclass. The Device-typed
 * overrides at the end cast to EventSelection and forward to them.
 */
package unnamed;

import java.util.List;

public class EventProperties extends ObjectClass
{
    /**
     * Shared descriptor, also passed as the owner of every property and action that the getters
     * below construct.
     */
    public static final EventProperties INSTANCE = new EventProperties();

    /**
     * Registers this descriptor as "event_properties" with id 812; subclasses use the protected
     * constructor to supply their own identifier and id.
     */
    private EventProperties()
    {
        super("event_properties", 812);
    }


    protected EventProperties(final String identifier, final int id)
    {
        super(identifier, id);
    }


    @Override
    public void initSuperclass()
    {
        setSuperclass(BASE_TYPE);
    }


    @Override
    protected void registerMembers(final List identifiers)
    {
        // Superclass members go in first, then this class's in the order written here;
        // getItemsProperty is not among them.
        super.registerMembers(identifiers);
        addMember(getTimeProperty(), identifiers);
        addMember(beginAdjustEventStart(), identifiers);
        addMember(finishAdjustEventStart(), identifiers);
        addMember(cancelAdjustEventStart(), identifiers);
        addMember(continueAdjustEventStart(), identifiers);
        addMember(beginAdjustEventEnd(), identifiers);
        addMember(finishAdjustEventEnd(), identifiers);
        addMember(cancelAdjustEventEnd(), identifiers);
        addMember(continueAdjustEventEnd(), identifiers);
        addMember(beginSlideEvents(), identifiers);
        addMember(finishSlideEvents(), identifiers);
        addMember(cancelSlideEvents(), identifiers);
        addMember(continueSlideEvents(), identifiers);
        addMember(beginMove(), identifiers);
        addMember(endMove(), identifiers);
        addMember(moveByTimeDelta(), identifiers);
        addMember(adjustValueStepUp(), identifiers);
        addMember(adjustValueStepDown(), identifiers);
        addMember(quantize(), identifiers);
        addMember(makeLegato(), identifiers);
        addMember(makeFixedLength(), identifiers);
        // The class itself carries the same not_engine flag that each action sets on itself.
        setAttribute("not_engine", Boolean.TRUE);
    }


    @Override
    public void initialize()
    {
        super.initialize();
    }


    @Override
    public Class getInstanceClass()
    {
        // Instances are EventSelection, which is why the Device-typed overrides below can cast to
        // it.
        return EventSelection.class;
    }


    @Override
    public String getCategory()
    {
        return "properties";
    }


    /**
     * Static cache, so this class and any subclass share one time property; it stays null until
     * getTimeProperty first runs.
     */
    private static DoubleParameter timeProperty = null;

    public DoubleParameter getTimeProperty()
    {
        // The first call builds the parameter; later calls return the cached object.
        if (timeProperty == null) {
            // Id 3974 is the key the double accessors below switch on, so the two must change
            // together; the default value is 0.0.
            timeProperty = new DoubleParameter("time", 3974, INSTANCE,
                0.0, 394, null, null);
        }
        // The assert only runs when assertions are enabled.
        assert Checks.verify(timeProperty != null);
        return timeProperty;
    }


    private static ListSetting itemsProperty = null;

    @Override
    public ListSetting getItemsProperty()
    {
        // Lazily builds the items list setting, id 4135, which holds object items named "item" in
        // weak shared scope.
        if (itemsProperty == null) {
            itemsProperty = new ListSetting("items", 4135, INSTANCE,
                ItemKinds.OBJECT, SharedScope.WEAK, "item", 0, null, 392);
        }
        assert Checks.verify(itemsProperty != null);
        return itemsProperty;
    }


    private static Action beginAdjustEventStartProperty = null;

    public Action beginAdjustEventStart()
    {
        // Begin actions take one argument, "events", a list whose element type is left null;
        // invokeAction casts it to List.
        if (beginAdjustEventStartProperty == null) {
            beginAdjustEventStartProperty =
                new Action("begin_adjust_event_start", 4243, INSTANCE,
                    ActionArguments.voidResult(),
                    new ActionArgument[] { new ActionArgument("events",
                        new ListArgumentType(null)) }, false);
            // The flag is set only when the action is first built, and the cached object keeps it
            // from then on.
            beginAdjustEventStartProperty.setAttribute("not_engine", Boolean.TRUE);
        }
        assert Checks.verify(beginAdjustEventStartProperty != null);
        return beginAdjustEventStartProperty;
    }

    private static Action finishAdjustEventStartProperty = null;

    public Action finishAdjustEventStart()
    {
        // Finish and cancel actions take no arguments, so invokeAction reads nothing from the
        // parameter list for them.
        if (finishAdjustEventStartProperty == null) {
            finishAdjustEventStartProperty =
                new Action("finish_adjust_event_start", 4244, INSTANCE,
                    ActionArguments.voidResult(), new ActionArgument[0], false);
            finishAdjustEventStartProperty.setAttribute("not_engine", Boolean.TRUE);
        }
        assert Checks.verify(finishAdjustEventStartProperty != null);
        return finishAdjustEventStartProperty;
    }

    private static Action cancelAdjustEventStartProperty = null;

    public Action cancelAdjustEventStart()
    {
        if (cancelAdjustEventStartProperty == null) {
            cancelAdjustEventStartProperty =
                new Action("cancel_adjust_event_start", 4245, INSTANCE,
                    ActionArguments.voidResult(), new ActionArgument[0], false);
            cancelAdjustEventStartProperty.setAttribute("not_engine", Boolean.TRUE);
        }
        assert Checks.verify(cancelAdjustEventStartProperty != null);
        return cancelAdjustEventStartProperty;
    }

    private static Action continueAdjustEventStartProperty = null;

    public Action continueAdjustEventStart()
    {
        // Continue actions take one double, "time_delta", which invokeAction casts to Double
        // before the call.
        if (continueAdjustEventStartProperty == null) {
            continueAdjustEventStartProperty =
                new Action("continue_adjust_event_start", 4246, INSTANCE,
                    ActionArguments.voidResult(),
                    new ActionArgument[] { new ActionArgument("time_delta",
                        DoubleArgumentType.instance()) }, false);
            continueAdjustEventStartProperty.setAttribute("not_engine", Boolean.TRUE);
        }
        assert Checks.verify(continueAdjustEventStartProperty != null);
        return continueAdjustEventStartProperty;
    }

    /**
     * Event-end actions use ids 4247 to 4250, in the same begin, finish, cancel, continue order as
     * the event-start group at 4243 to 4246.
     */
    private static Action beginAdjustEventEndProperty = null;

    public Action beginAdjustEventEnd()
    {
        if (beginAdjustEventEndProperty == null) {
            beginAdjustEventEndProperty =
                new Action("begin_adjust_event_end", 4247, INSTANCE,
                    ActionArguments.voidResult(),
                    new ActionArgument[] { new ActionArgument("events",
                        new ListArgumentType(null)) }, false);
            beginAdjustEventEndProperty.setAttribute("not_engine", Boolean.TRUE);
        }
        assert Checks.verify(beginAdjustEventEndProperty != null);
        return beginAdjustEventEndProperty;
    }

    private static Action finishAdjustEventEndProperty = null;

    public Action finishAdjustEventEnd()
    {
        if (finishAdjustEventEndProperty == null) {
            finishAdjustEventEndProperty =
                new Action("finish_adjust_event_end", 4248, INSTANCE,
                    ActionArguments.voidResult(), new ActionArgument[0], false);
            finishAdjustEventEndProperty.setAttribute("not_engine", Boolean.TRUE);
        }
        assert Checks.verify(finishAdjustEventEndProperty != null);
        return finishAdjustEventEndProperty;
    }

    private static Action cancelAdjustEventEndProperty = null;

    public Action cancelAdjustEventEnd()
    {
        if (cancelAdjustEventEndProperty == null) {
            cancelAdjustEventEndProperty =
                new Action("cancel_adjust_event_end", 4249, INSTANCE,
                    ActionArguments.voidResult(), new ActionArgument[0], false);
            cancelAdjustEventEndProperty.setAttribute("not_engine", Boolean.TRUE);
        }
        assert Checks.verify(cancelAdjustEventEndProperty != null);
        return cancelAdjustEventEndProperty;
    }

    private static Action continueAdjustEventEndProperty = null;

    public Action continueAdjustEventEnd()
    {
        if (continueAdjustEventEndProperty == null) {
            continueAdjustEventEndProperty =
                new Action("continue_adjust_event_end", 4250, INSTANCE,
                    ActionArguments.voidResult(),
                    new ActionArgument[] { new ActionArgument("time_delta",
                        DoubleArgumentType.instance()) }, false);
            continueAdjustEventEndProperty.setAttribute("not_engine", Boolean.TRUE);
        }
        assert Checks.verify(continueAdjustEventEndProperty != null);
        return continueAdjustEventEndProperty;
    }

    /**
     * Slide actions follow the same pattern at ids 4251 to 4254.
     */
    private static Action beginSlideEventsProperty = null;

    public Action beginSlideEvents()
    {
        if (beginSlideEventsProperty == null) {
            beginSlideEventsProperty =
                new Action("begin_slide_events", 4251, INSTANCE,
                    ActionArguments.voidResult(),
                    new ActionArgument[] { new ActionArgument("events",
                        new ListArgumentType(null)) }, false);
            beginSlideEventsProperty.setAttribute("not_engine", Boolean.TRUE);
        }
        assert Checks.verify(beginSlideEventsProperty != null);
        return beginSlideEventsProperty;
    }

    private static Action finishSlideEventsProperty = null;

    public Action finishSlideEvents()
    {
        if (finishSlideEventsProperty == null) {
            finishSlideEventsProperty =
                new Action("finish_slide_events", 4252, INSTANCE,
                    ActionArguments.voidResult(), new ActionArgument[0], false);
            finishSlideEventsProperty.setAttribute("not_engine", Boolean.TRUE);
        }
        assert Checks.verify(finishSlideEventsProperty != null);
        return finishSlideEventsProperty;
    }

    private static Action cancelSlideEventsProperty = null;

    public Action cancelSlideEvents()
    {
        if (cancelSlideEventsProperty == null) {
            cancelSlideEventsProperty =
                new Action("cancel_slide_events", 4253, INSTANCE,
                    ActionArguments.voidResult(), new ActionArgument[0], false);
            cancelSlideEventsProperty.setAttribute("not_engine", Boolean.TRUE);
        }
        assert Checks.verify(cancelSlideEventsProperty != null);
        return cancelSlideEventsProperty;
    }

    private static Action continueSlideEventsProperty = null;

    public Action continueSlideEvents()
    {
        if (continueSlideEventsProperty == null) {
            continueSlideEventsProperty =
                new Action("continue_slide_events", 4254, INSTANCE,
                    ActionArguments.voidResult(),
                    new ActionArgument[] { new ActionArgument("time_delta",
                        DoubleArgumentType.instance()) }, false);
            continueSlideEventsProperty.setAttribute("not_engine", Boolean.TRUE);
        }
        assert Checks.verify(continueSlideEventsProperty != null);
        return continueSlideEventsProperty;
    }

    private static Action beginMoveProperty = null;

    public Action beginMove()
    {
        // beginMove (3976) and endMove (3977) take no arguments.
        if (beginMoveProperty == null) {
            beginMoveProperty =
                new Action("begin_move", 3976, INSTANCE,
                    ActionArguments.voidResult(),
                    new ActionArgument[0], false);
            beginMoveProperty.setAttribute("not_engine", Boolean.TRUE);
        }
        assert Checks.verify(beginMoveProperty != null);
        return beginMoveProperty;
    }


    private static Action endMoveProperty = null;

    public Action endMove()
    {
        if (endMoveProperty == null) {
            endMoveProperty =
                new Action("end_move", 3977, INSTANCE,
                    ActionArguments.voidResult(),
                    new ActionArgument[0], false);
            endMoveProperty.setAttribute("not_engine", Boolean.TRUE);
        }
        assert Checks.verify(endMoveProperty != null);
        return endMoveProperty;
    }


    private static Action moveByTimeDeltaProperty = null;

    public Action moveByTimeDelta()
    {
        // Id 4140; the time_delta double goes straight to EventSelection.moveByTimeDelta.
        if (moveByTimeDeltaProperty == null) {
            moveByTimeDeltaProperty =
                new Action("move_by_time_delta", 4140, INSTANCE,
                    ActionArguments.voidResult(),
                    new ActionArgument[] { new ActionArgument("time_delta",
                        DoubleArgumentType.instance()) }, false);
            moveByTimeDeltaProperty.setAttribute("not_engine", Boolean.TRUE);
        }
        assert Checks.verify(moveByTimeDeltaProperty != null);
        return moveByTimeDeltaProperty;
    }


    private static Action adjustValueStepUpProperty = null;

    public Action adjustValueStepUp()
    {
        // Step up (4032) and step down (4033) each take one Boolean, "is_fine_adjustment", which
        // is passed through unchanged.
        if (adjustValueStepUpProperty == null) {
            adjustValueStepUpProperty =
                new Action("adjust_value_step_up", 4032, INSTANCE,
                    ActionArguments.voidResult(),
                    new ActionArgument[] {new ActionArgument(
                        "is_fine_adjustment", BooleanArgumentType.instance())}, false);
            adjustValueStepUpProperty.setAttribute("not_engine", Boolean.TRUE);
        }
        assert Checks.verify(adjustValueStepUpProperty != null);
        return adjustValueStepUpProperty;
    }


    private static Action adjustValueStepDownProperty = null;

    public Action adjustValueStepDown()
    {
        if (adjustValueStepDownProperty == null) {
            adjustValueStepDownProperty =
                new Action("adjust_value_step_down", 4033, INSTANCE,
                    ActionArguments.voidResult(),
                    new ActionArgument[] {new ActionArgument(
                        "is_fine_adjustment", BooleanArgumentType.instance())}, false);
            adjustValueStepDownProperty.setAttribute("not_engine", Boolean.TRUE);
        }
        assert Checks.verify(adjustValueStepDownProperty != null);
        return adjustValueStepDownProperty;
    }


    private static Action quantizeProperty = null;

    public Action quantize()
    {
        // Quantize (4141), legato (4675) and fixed length (4676) take no arguments.
        if (quantizeProperty == null) {
            quantizeProperty =
                new Action("quantize", 4141, INSTANCE,
                    ActionArguments.voidResult(),
                    new ActionArgument[0], false);
            quantizeProperty.setAttribute("not_engine", Boolean.TRUE);
        }
        assert Checks.verify(quantizeProperty != null);
        return quantizeProperty;
    }

    private static Action makeLegatoProperty = null;

    public Action makeLegato()
    {
        if (makeLegatoProperty == null) {
            makeLegatoProperty =
                new Action("make_legato", 4675, INSTANCE,
                    ActionArguments.voidResult(),
                    new ActionArgument[0], false);
            makeLegatoProperty.setAttribute("not_engine", Boolean.TRUE);
        }
        assert Checks.verify(makeLegatoProperty != null);
        return makeLegatoProperty;
    }

    private static Action makeFixedLengthProperty = null;

    public Action makeFixedLength()
    {
        if (makeFixedLengthProperty == null) {
            makeFixedLengthProperty =
                new Action("make_fixed_length", 4676, INSTANCE,
                    ActionArguments.voidResult(),
                    new ActionArgument[0], false);
            makeFixedLengthProperty.setAttribute("not_engine", Boolean.TRUE);
        }
        assert Checks.verify(makeFixedLengthProperty != null);
        return makeFixedLengthProperty;
    }


    /**
     * Writes the time field directly instead of calling setTime, so anything setTime does beyond
     * storing the value is skipped here.
     */
    protected void storeDouble(
        final EventSelection o, final int propertyId, final double value)
    {
        assert Checks.verify(o != null);
        // Id 0 is rejected only by assertion; with assertions off, it falls through to the
        // superclass.
        assert Checks.verify(propertyId != 0);

        // Only 3974 is handled here; any other id goes to the superclass overload, and the
        // accessors below follow the same pattern.
        switch (propertyId) {
            case 3974:
                o.time = value;
                break;

            default:
                super.storeDouble(o, propertyId, value);
                break;
        }
    }


    public double getDouble(
        final EventSelection o,
        final int propertyId)
    {
        assert Checks.verify(o != null);
        assert Checks.verify(propertyId != 0);

        switch (propertyId) {
            case 3974:
                // Reads through getTime, not through the field that storeDouble writes.
                return o.getTime();

            default:
                return super.getDouble(o, propertyId);
        }
    }


    /**
     * For example, setDouble(o, 3974, 1.5) calls o.setTime(1.5).
     */
    public void setDouble(
        final EventSelection o, final int propertyId, final double value)
    {
        assert Checks.verify(o != null);
        assert Checks.verify(propertyId != 0);

        switch (propertyId) {
            case 3974:
                o.setTime(value);
                break;

            default:
                super.setDouble(o, propertyId, value);
                break;
        }
    }


    public void adjustDouble(
        final EventSelection o, final int propertyId, final double value)
    {
        assert Checks.verify(o != null);
        assert Checks.verify(propertyId != 0);

        switch (propertyId) {
            case 3974:
                // The value is handed to adjustTime unchanged; EventSelection decides how it
                // combines with the current time.
                o.adjustTime(value);
                break;

            default:
                super.adjustDouble(o, propertyId, value);
                break;
        }
    }


    public void addListener(
        final EventSelection o, final int propertyId,
        final ValueListener obs)
    {
        assert Checks.verify(o != null);
        assert Checks.verify(propertyId != 0);

        switch (propertyId) {
            case 3974:
                // Id 3974 attaches obs to the time property, and removeListener routes the same id
                // to removeTimeListener.
                o.addTimeListener(obs);
                break;

            default:
                super.addListener(o, propertyId, obs);
                break;
        }
    }


    public void removeListener(
        final EventSelection o, final int propertyId,
        final ValueListener obs)
    {
        assert Checks.verify(o != null);
        assert Checks.verify(propertyId != 0);

        switch (propertyId) {
            case 3974:
                o.removeTimeListener(obs);
                break;

            default:
                super.removeListener(o, propertyId, obs);
                break;
        }
    }


    /**
     * Runs the action with the given id on o and returns null for every handled id, which matches
     * the void result each action declares. One-argument actions read parameters.get(0) and cast
     * it, so a wrong type throws ClassCastException and an empty list throws
     * IndexOutOfBoundsException. For example, id 4246 with [2.5] calls
     * o.continueAdjustEventStart(2.5).
     */
    public Object invokeAction(
        final EventSelection o, final int propertyId,
        final List parameters)
    {
        assert Checks.verify(o != null);
        assert Checks.verify(propertyId != 0);

        switch (propertyId) {
            case 4140:
                o.moveByTimeDelta((Double) parameters.get(0));
                return null;

            case 4141:
                o.quantize();
                return null;

            case 3976:
                o.beginMove();
                return null;

            case 3977:
                o.endMove();
                return null;

            case 4032:
                // The Boolean cast matches the BooleanArgumentType declared for
                // is_fine_adjustment.
                o.adjustValueStepUp((Boolean)parameters.get(0));
                return null;

            case 4033:
                o.adjustValueStepDown((Boolean)parameters.get(0));
                return null;

            case 4243:
                // The events list is cast no further than List, since its declared element type is
                // null.
                o.beginAdjustEventStart((List)parameters.get(0));
                return null;

            case 4244:
                o.finishAdjustEventStart();
                return null;

            case 4245:
                o.cancelAdjustEventStart();
                return null;

            case 4246:
                o.continueAdjustEventStart((Double)parameters.get(0));
                return null;

            case 4247:
                o.beginAdjustEventEnd((List)parameters.get(0));
                return null;

            case 4248:
                o.finishAdjustEventEnd();
                return null;

            case 4249:
                o.cancelAdjustEventEnd();
                return null;

            case 4250:
                o.continueAdjustEventEnd((Double)parameters.get(0));
                return null;

            case 4251:
                o.beginSlideEvents((List)parameters.get(0));
                return null;

            case 4252:
                o.finishSlideEvents();
                return null;

            case 4253:
                o.cancelSlideEvents();
                return null;

            case 4254:
                o.continueSlideEvents((Double)parameters.get(0));
                return null;

            case 4675:
                o.makeLegato();
                return null;

            case 4676:
                o.makeFixedLength();
                return null;
        }

        // Reached only for ids that have no case above, since every case returns.
        return super.invokeAction(o, propertyId, parameters);
    }


    // The generic entry points forward to the typed overloads above.
    @Override
    public Object invokeAction(
        final com.drarovan.ramona.core.Device o, final int propertyId,
        final List parameters)
    {
        // A Device that is not an EventSelection makes this cast throw ClassCastException; all
        // seven overrides below cast the same way.
        return invokeAction((EventSelection) o, propertyId, parameters);
    }


    @Override
    public void removeListener(
        final com.drarovan.ramona.core.Device o, final int propertyId,
        final ValueListener obs)
    {
        removeListener((EventSelection) o, propertyId, obs);
    }


    @Override
    public void addListener(
        final com.drarovan.ramona.core.Device o, final int propertyId,
        final ValueListener obs)
    {
        addListener((EventSelection) o, propertyId, obs);
    }


    @Override
    public void adjustDouble(
        final com.drarovan.ramona.core.Device o, final int propertyId, final double value)
    {
        adjustDouble((EventSelection) o, propertyId, value);
    }


    @Override
    public void setDouble(
        final com.drarovan.ramona.core.Device o, final int propertyId, final double value)
    {
        setDouble((EventSelection) o, propertyId, value);
    }


    @Override
    protected void storeDouble(
        final com.drarovan.ramona.core.Device o, final int propertyId, final double value)
    {
        storeDouble((EventSelection) o, propertyId, value);
    }


    @Override
    public double getDouble(
        final com.drarovan.ramona.core.Device o, final int propertyId)
    {
        return getDouble((EventSelection) o, propertyId);
    }
}
