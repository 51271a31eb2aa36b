/*
 * Describes the collaboration preferences type, a singleton, unpersisted type in category
 * collaboration whose one field is the friends list. Every accessor switches on the field id. For
 * the friends id 3470 it reads or writes the CollaborationSettings object, and for any other id it
 * defers to the superclass. The Device-typed overrides at the end cast to CollaborationSettings
 * and call the typed versions, so the base framework reaches the friends list through them.
 */
package unnamed;

import com.drarovan.flt.prefs.PrefsDebug;
import com.drarovan.ramona.core.Binding;
import com.drarovan.ramona.core.Device;

import java.util.List;

public class CollaborationPreferences extends ChildTypeInfo {
    public static final CollaborationPreferences INSTANCE = new CollaborationPreferences();
    /**
     * Shared by all callers once built; stays null until getFriendsDefinition first runs.
     */
    private static ListSetting friendsField = null;


    /**
     * Private, so INSTANCE is the only object of this type.
     */
    private CollaborationPreferences() {
        super("collaboration_preferences", 723);
    }


    @Override
    public void initSuperType() {
        // The super type is the schema's base type, looked up when this method runs.
        setSuperType(getSchema().getTypes().getBaseType());
    }


    @Override
    protected void collectFields(List paramList) {
        super.collectFields(paramList);
        // The friends field is added after the inherited fields, and the whole type is marked
        // not_engine, just as the field itself is.
        addField(getFriendsDefinition(), paramList);
        setAttribute("not_engine", Boolean.TRUE);
    }


    @Override
    public void completeSetup() {
        super.completeSetup();
    }


    @Override
    public Class getInstanceClass() {
        return CollaborationSettings.class;
    }


    protected CollaborationSettings createState() {
        // Reached through createValue, and builds a fresh CollaborationSettings on each call.
        return new CollaborationSettings();
    }


    @Override
    public boolean isSingleton() {
        return true;
    }


    public CollaborationSettings getSettings() {
        // Returns CollaborationSettings.getInstance(), not an object from createState;
        // getSingletonValue returns this same object.
        return CollaborationSettings.getInstance();
    }


    @Override
    public boolean isPersisted() {
        return false;
    }


    @Override
    public String getCategory() {
        return "collaboration";
    }


    public ListSetting getFriendsDefinition() {
        // Built on the first call with list name friends, id 3470, the friend element type, strong
        // references and element name friend; later calls return the same object.
        if (friendsField == null) {
            friendsField = new ListSetting("friends", 3470, INSTANCE, FriendEntryInfo.INSTANCE, ReferenceStrength.STRONG, "friend", 0, null, 392);
            friendsField.setAttribute("not_engine", Boolean.TRUE);
        }


        assert PrefsDebug.check(friendsField != null);
        return friendsField;
    }


    protected void setListValue(CollaborationSettings paramSettings, int paramInt, List paramList) {
        assert PrefsDebug.check(paramSettings != null);
        // Every accessor here rejects id 0 by assertion.
        assert PrefsDebug.check(paramInt != 0);
        switch (paramInt) {
            case 3470:
                // Replaces the whole list reference with the given list.
                paramSettings.friends = paramList;
                return;
        }
        super.setListValue(paramSettings, paramInt, paramList);
    }


    public List getListValue(CollaborationSettings paramSettings, int paramInt) {
        assert PrefsDebug.check(paramSettings != null);
        assert PrefsDebug.check(paramInt != 0);
        switch (paramInt) {
            case 3470:
                return paramSettings.getFriends();
        }
        return super.getListValue(paramSettings, paramInt);
    }


    public int getIntValue(CollaborationSettings paramSettings, int paramInt) {
        assert PrefsDebug.check(paramSettings != null);
        assert PrefsDebug.check(paramInt != 0);
        switch (paramInt) {
            case 3470:
                // For the friends id, the int value is the number of friends.
                return paramSettings.getFriendCount();
        }
        return super.getIntValue(paramSettings, paramInt);
    }


    public Binding getItemAt(CollaborationSettings paramSettings, int paramInt1, int paramInt2) {
        assert PrefsDebug.check(paramSettings != null);
        assert PrefsDebug.check(paramInt1 != 0);
        // Only the lower bound of the index is asserted here.
        assert PrefsDebug.check(paramInt2 >= 0);
        switch (paramInt1) {
            case 3470:
                return paramSettings.getFriend(paramInt2);
        }
        return super.getItemAt(paramSettings, paramInt1, paramInt2);
    }


    public int indexOfItem(CollaborationSettings paramSettings, int paramInt, Binding paramBinding) {
        assert PrefsDebug.check(paramSettings != null);
        assert PrefsDebug.check(paramInt != 0);
        assert PrefsDebug.check(paramBinding != null);
        switch (paramInt) {
            case 3470:
                // The binding is cast to FriendEntry and then to FriendReference, so it must be
                // both.
                return paramSettings.indexOfFriend((FriendReference) (FriendEntry) paramBinding);
        }
        return super.indexOfItem(paramSettings, paramInt, paramBinding);
    }


    protected void setItemAt(CollaborationSettings paramSettings, int paramInt1, Binding paramBinding, int paramInt2) {
        assert PrefsDebug.check(paramSettings != null);
        assert PrefsDebug.check(paramInt1 != 0);
        assert PrefsDebug.check(paramBinding != null);
        assert PrefsDebug.check(paramInt2 >= 0);
        switch (paramInt1) {
            case 3470:
                paramSettings.setFriendAt((FriendEntry) paramBinding, paramInt2);
                return;
        }
        super.setItemAt(paramSettings, paramInt1, paramBinding, paramInt2);
    }


    protected void setItemFlagged(CollaborationSettings paramSettings, int paramInt1, Binding paramBinding, int paramInt2, boolean paramBoolean) {
        assert PrefsDebug.check(paramSettings != null);
        assert PrefsDebug.check(paramInt1 != 0);
        assert PrefsDebug.check(paramBinding != null);
        assert PrefsDebug.check(paramInt2 >= 0);
        switch (paramInt1) {
            case 3470:
                // Works like setItemAt but passes the boolean flag through to setFriendAt.
                paramSettings.setFriendAt((FriendEntry) paramBinding, paramInt2, paramBoolean);
                return;
        }
        super.setItemFlagged(paramSettings, paramInt1, paramBinding, paramInt2, paramBoolean);
    }


    protected void clearValue(CollaborationSettings paramSettings, int paramInt) {
        assert PrefsDebug.check(paramSettings != null);
        assert PrefsDebug.check(paramInt != 0);
        switch (paramInt) {
            case 3470:
                paramSettings.clearFriends();
                return;
        }
        super.clearValue(paramSettings, paramInt);
    }


    protected void applyValue(CollaborationSettings paramSettings, int paramInt, ChildListener paramChildListener) {
        assert PrefsDebug.check(paramSettings != null);
        assert PrefsDebug.check(paramInt != 0);
        assert PrefsDebug.check(paramChildListener != null);
        switch (paramInt) {
            case 3470:
                // applyValue adds the listener to the friends list, and setValue below removes it.
                paramSettings.addFriendsListener(paramChildListener);
                return;
        }
        super.applyValue(paramSettings, paramInt, paramChildListener);
    }


    protected void setValue(CollaborationSettings paramSettings, int paramInt, ChildListener paramChildListener) {
        assert PrefsDebug.check(paramSettings != null);
        assert PrefsDebug.check(paramInt != 0);
        assert PrefsDebug.check(paramChildListener != null);
        switch (paramInt) {
            case 3470:
                paramSettings.removeFriendsListener(paramChildListener);
                return;
        }
        super.setValue(paramSettings, paramInt, paramChildListener);
    }


    @Override
    public Binding getSingletonValue() {
        return getSettings();
    }

    @Override
    protected void setValue(Device paramDevice, int paramInt, ChildListener paramChildListener) {
        // Each Device overload casts, so passing any other Device throws ClassCastException.
        setValue((CollaborationSettings) paramDevice, paramInt, paramChildListener);
    }

    @Override
    protected void applyValue(Device paramDevice, int paramInt, ChildListener paramChildListener) {
        applyValue((CollaborationSettings) paramDevice, paramInt, paramChildListener);
    }

    @Override
    protected void clearValue(Device paramDevice, int paramInt) {
        clearValue((CollaborationSettings) paramDevice, paramInt);
    }

    @Override
    protected void setItemFlagged(Device paramDevice, int paramInt1, Binding paramBinding, int paramInt2, boolean paramBoolean) {
        setItemFlagged((CollaborationSettings) paramDevice, paramInt1, paramBinding, paramInt2, paramBoolean);
    }

    @Override
    protected void setItemAt(Device paramDevice, int paramInt1, Binding paramBinding, int paramInt2) {
        setItemAt((CollaborationSettings) paramDevice, paramInt1, paramBinding, paramInt2);
    }

    @Override
    public int indexOfItem(Device paramDevice, int paramInt, Binding paramBinding) {
        return indexOfItem((CollaborationSettings) paramDevice, paramInt, paramBinding);
    }

    @Override
    public Binding getItemAt(Device paramDevice, int paramInt1, int paramInt2) {
        return getItemAt((CollaborationSettings) paramDevice, paramInt1, paramInt2);
    }

    @Override
    public int getIntValue(Device paramDevice, int paramInt) {
        return getIntValue((CollaborationSettings) paramDevice, paramInt);
    }

    @Override
    public List getListValue(Device paramDevice, int paramInt) {
        return getListValue((CollaborationSettings) paramDevice, paramInt);
    }

    @Override
    protected void setListValue(Device paramDevice, int paramInt, List paramList) {
        setListValue((CollaborationSettings) paramDevice, paramInt, paramList);
    }

    @Override
    protected Binding createValue() {
        // Framework creation goes through createState, so each call yields a new settings object.
        return createState();
    }
}
