/*
 * Holds thirty typed slots: mostly ClipLauncher, plus two ItemHandle slots, one ItemBank slot and
 * five ValueReference slots. Each slot has a getter, a public setter that takes a wider target
 * type, a protected setter that applies the change, an overridable change hook, and add/remove
 * methods for listeners. initialize seeds twenty-five slots directly. The five ValueReference
 * slots come from abstract factories, called in createChildren or, if a slot is still null, after
 * readFrom. Listener lists live in static maps keyed by widget and shared by all instances, so
 * dispose must remove this widget's entries, while schema lookups and the as* views go through the
 * ThemeKeys singleton.
 */
package com.drarovan.flt.widget.theme;

import com.drarovan.base.serial.InvalidDocumentException;

import java.util.HashMap;

import unnamed.ValueListener;
import unnamed.ReferenceTarget;
import unnamed.ThemedWidget;
import unnamed.SharedScope;
import unnamed.AvailIdSet;
import unnamed.ChangeSource;
import unnamed.ChildTypeInfo;
import unnamed.ClipLauncher;
import unnamed.ItemHandle;
import unnamed.ItemBank;
import unnamed.BaseWidget;
import unnamed.ThemeSource;
import unnamed.ItemTarget;
import unnamed.BankTarget;
import unnamed.ValueTarget;
import unnamed.ListenerList;

/**
 * Concrete subclasses must implement the five ValueReference factories and call initialize before
 * use. Until initialize runs, the twenty-five slots it fills are null and their getters return
 * null.
 */
public abstract class AbstractThemeWidget extends BaseWidget implements ThemedWidget {
   
   /**
    * Slot fields are protected, so subclass code can read them without the accessibility assertion
    * the getters make. Assigning one directly skips prepareChange, parenting, the change hook and
    * the listener event that the matching protected setter performs.
    */
   protected ClipLauncher firstValue;
   /**
    * Static, so this one map serves every instance of this class and its subclasses. Each key is a
    * widget and each value is that widget's ListenerList for the first slot. The map stays null
    * until some widget registers its first listener for this slot.
    */
   private static HashMap firstListeners;
   
   protected ClipLauncher secondValue;
   /**
    * Each slot has its own static map, so listeners for different slots of one widget are kept
    * apart; dispose clears this widget's key from all thirty maps.
    */
   private static HashMap secondListeners;
   
   protected ClipLauncher thirdValue;
   private static HashMap thirdListeners;
   
   protected ClipLauncher fourthValue;
   private static HashMap fourthListeners;
   
   protected ClipLauncher fifthValue;
   private static HashMap fifthListeners;
   
   protected ClipLauncher sixthValue;
   private static HashMap sixthListeners;
   
   /**
    * First of the two ItemHandle slots; its public setter accepts an ItemTarget rather than a
    * ValueTarget.
    */
   protected ItemHandle seventhValue;
   private static HashMap seventhListeners;
   
   protected ClipLauncher eighthValue;
   private static HashMap eighthListeners;
   
   protected ClipLauncher ninthValue;
   private static HashMap ninthListeners;
   
   protected ClipLauncher tenthValue;
   private static HashMap tenthListeners;
   
   protected ClipLauncher eleventhValue;
   private static HashMap eleventhListeners;
   
   protected ClipLauncher twelfthValue;
   private static HashMap twelfthListeners;
   
   protected ClipLauncher thirteenthValue;
   private static HashMap thirteenthListeners;
   
   protected ClipLauncher fourteenthValue;
   private static HashMap fourteenthListeners;
   
   protected ClipLauncher fifteenthValue;
   private static HashMap fifteenthListeners;
   
   protected ClipLauncher sixteenthValue;
   private static HashMap sixteenthListeners;
   
   protected ClipLauncher seventeenthValue;
   private static HashMap seventeenthListeners;
   
   protected ClipLauncher eighteenthValue;
   private static HashMap eighteenthListeners;
   
   protected ClipLauncher nineteenthValue;
   private static HashMap nineteenthListeners;
   
   protected ClipLauncher twentiethValue;
   private static HashMap twentiethListeners;
   
   protected ClipLauncher twentyFirstValue;
   private static HashMap twentyFirstListeners;
   
   protected ClipLauncher twentySecondValue;
   private static HashMap twentySecondListeners;
   
   /**
    * The five ValueReference slots are not parameters of initialize. They are built by the
    * abstract create methods in createChildren, or after readFrom if still null, and their setters
    * parent a new value whatever the schema scope is.
    */
   protected ValueReference twentyThirdValue;
   private static HashMap twentyThirdListeners;
   
   protected ValueReference twentyFourthValue;
   private static HashMap twentyFourthListeners;
   
   protected ValueReference twentyFifthValue;
   private static HashMap twentyFifthListeners;
   
   protected ValueReference twentySixthValue;
   private static HashMap twentySixthListeners;
   
   protected ValueReference twentySeventhValue;
   private static HashMap twentySeventhListeners;
   
   protected ClipLauncher twentyEighthValue;
   private static HashMap twentyEighthListeners;
   
   /**
    * Second ItemHandle slot, set through an ItemTarget like the seventh and seeded by initialize.
    */
   protected ItemHandle twentyNinthValue;
   private static HashMap twentyNinthListeners;
   
   /**
    * The single ItemBank slot; its public setter takes a BankTarget and its listeners live in the
    * last of the thirty maps.
    */
   protected ItemBank thirtiethValue;
   private static HashMap thirtiethListeners;
   /**
    * Leaves every slot null. A subclass fills twenty-five of them through initialize and the other
    * five through createChildren or readFrom.
    */
   protected AbstractThemeWidget() {}
   

/**
 * Final, so subclasses cannot change how the twenty-five non-reference slots are seeded. It writes
 * the fields directly: no prepareChange, setParent, addChild, change hook or listener event runs,
 * even for slots whose schema scope is STRONG. A second call replaces the stored values in the
 * same silent way.
 */
protected final void initialize(ClipLauncher firstValue, 
			ClipLauncher secondValue, 
			ClipLauncher thirdValue, 
			ClipLauncher fourthValue, 
			ClipLauncher fifthValue, 
			ClipLauncher sixthValue, 
			ItemHandle seventhValue, 
			ClipLauncher eighthValue, 
			ClipLauncher ninthValue, 
			ClipLauncher tenthValue, 
			ClipLauncher eleventhValue, 
			ClipLauncher twelfthValue, 
			ClipLauncher thirteenthValue, 
			ClipLauncher fourteenthValue, 
			ClipLauncher fifteenthValue, 
			ClipLauncher sixteenthValue, 
			ClipLauncher seventeenthValue, 
			ClipLauncher eighteenthValue, 
			ClipLauncher nineteenthValue, 
			ClipLauncher twentiethValue, 
			ClipLauncher twentyFirstValue, 
			ClipLauncher twentySecondValue, 
			ClipLauncher twentyEighthValue, 
			ItemHandle twentyNinthValue, 
			ItemBank thirtiethValue)
	{
	// Each null check runs only when Java assertions are enabled, and its condition passes through
	// FloatWidgetTheme.checkCodeGen. With assertions off, a null argument is stored and the
	// matching getter later returns null.
	assert FloatWidgetTheme.checkCodeGen(firstValue != null);
	this.firstValue = firstValue;

	assert FloatWidgetTheme.checkCodeGen(secondValue != null);
	this.secondValue = secondValue;

	assert FloatWidgetTheme.checkCodeGen(thirdValue != null);
	this.thirdValue = thirdValue;

	assert FloatWidgetTheme.checkCodeGen(fourthValue != null);
	this.fourthValue = fourthValue;

	assert FloatWidgetTheme.checkCodeGen(fifthValue != null);
	this.fifthValue = fifthValue;

	assert FloatWidgetTheme.checkCodeGen(sixthValue != null);
	this.sixthValue = sixthValue;

	// The ItemHandle argument is checked and stored in the same way as the launchers around it.
	assert FloatWidgetTheme.checkCodeGen(seventhValue != null);
	this.seventhValue = seventhValue;

	assert FloatWidgetTheme.checkCodeGen(eighthValue != null);
	this.eighthValue = eighthValue;

	assert FloatWidgetTheme.checkCodeGen(ninthValue != null);
	this.ninthValue = ninthValue;

	assert FloatWidgetTheme.checkCodeGen(tenthValue != null);
	this.tenthValue = tenthValue;

	assert FloatWidgetTheme.checkCodeGen(eleventhValue != null);
	this.eleventhValue = eleventhValue;

	assert FloatWidgetTheme.checkCodeGen(twelfthValue != null);
	this.twelfthValue = twelfthValue;

	assert FloatWidgetTheme.checkCodeGen(thirteenthValue != null);
	this.thirteenthValue = thirteenthValue;

	assert FloatWidgetTheme.checkCodeGen(fourteenthValue != null);
	this.fourteenthValue = fourteenthValue;

	assert FloatWidgetTheme.checkCodeGen(fifteenthValue != null);
	this.fifteenthValue = fifteenthValue;

	assert FloatWidgetTheme.checkCodeGen(sixteenthValue != null);
	this.sixteenthValue = sixteenthValue;

	assert FloatWidgetTheme.checkCodeGen(seventeenthValue != null);
	this.seventeenthValue = seventeenthValue;

	assert FloatWidgetTheme.checkCodeGen(eighteenthValue != null);
	this.eighteenthValue = eighteenthValue;

	assert FloatWidgetTheme.checkCodeGen(nineteenthValue != null);
	this.nineteenthValue = nineteenthValue;

	assert FloatWidgetTheme.checkCodeGen(twentiethValue != null);
	this.twentiethValue = twentiethValue;

	assert FloatWidgetTheme.checkCodeGen(twentyFirstValue != null);
	this.twentyFirstValue = twentyFirstValue;

	assert FloatWidgetTheme.checkCodeGen(twentySecondValue != null);
	this.twentySecondValue = twentySecondValue;

	// The arguments jump from the twenty-second slot to the twenty-eighth because slots
	// twenty-three to twenty-seven come from the factory methods, not from callers.
	assert FloatWidgetTheme.checkCodeGen(twentyEighthValue != null);
	this.twentyEighthValue = twentyEighthValue;

	assert FloatWidgetTheme.checkCodeGen(twentyNinthValue != null);
	this.twentyNinthValue = twentyNinthValue;

	// The ItemBank slot is the last argument and the last field stored; after this point all
	// twenty-five seeded slots hold their values.
	assert FloatWidgetTheme.checkCodeGen(thirtiethValue != null);
	this.thirtiethValue = thirtiethValue;

	}
	
   /**
    * Builds the five ValueReference slots once the base class has built its own children.
    */
   @Override
   protected void createChildren() { 
		// Runs first, so the five factories below are called only after the base class's
		// createChildren has returned.
		super.createChildren();
	// All five factories run before any result is parented. A factory that reads an earlier slot
	// therefore finds it assigned but not yet parented to this widget.
	twentyThirdValue = createTwentyThirdValue();
	twentyFourthValue = createTwentyFourthValue();
	twentyFifthValue = createTwentyFifthValue();
	twentySixthValue = createTwentySixthValue();
	twentySeventhValue = createTwentySeventhValue();

	// Calls setParent with the schema property and this widget, without going through
	// setTwentyThirdValue, so no prepareChange, addChild, hook or listener event happens. If a
	// factory returned null, this line throws NullPointerException.
	twentyThirdValue.setParent(getSchema().twentyThirdProperty(), this);
	twentyFourthValue.setParent(getSchema().twentyFourthProperty(), this);
	twentyFifthValue.setParent(getSchema().twentyFifthProperty(), this);
	twentySixthValue.setParent(getSchema().twentySixthProperty(), this);
	twentySeventhValue.setParent(getSchema().twentySeventhProperty(), this);

}
   
/**
 * Must return a non-null reference, because both createChildren and readFrom call setParent on the
 * result without a null check. It is called from createChildren, and from readFrom when the slot
 * is still null after the document is read.
 */
protected abstract ValueReference createTwentyThirdValue();
	
/**
 * Same contract as createTwentyThirdValue: a non-null result, parented by the caller under
 * twentyFourthProperty.
 */
protected abstract ValueReference createTwentyFourthValue();
	
/**
 * Factory for the twenty-fifth slot; its callers parent the result under twentyFifthProperty.
 */
protected abstract ValueReference createTwentyFifthValue();
	
/**
 * Factory for the twenty-sixth slot. A null result fails at the setParent call that follows each
 * call site.
 */
protected abstract ValueReference createTwentySixthValue();
	
/**
 * Factory for the twenty-seventh slot, the last slot parented in createChildren and the last one
 * filled in readFrom.
 */
protected abstract ValueReference createTwentySeventhValue();
   /**
    * Lets the base class consume the document first, then builds any ValueReference slot still
    * left null.
    */
   @Override
   public void readFrom(com.drarovan.ramona.serial.DocumentReader reader) throws InvalidDocumentException { 
		// Runs before the null checks, so a factory-built default is created only for slots that
		// are still null after the base read.
		super.readFrom(reader);
	   // Owned references missing from the document are created with their defaults.
	   if (twentyThirdValue == null) {
			// The default is created and parented just as in createChildren, with no
			// prepareChange, hook or listener event.
			twentyThirdValue = createTwentyThirdValue();
			twentyThirdValue.setParent(getSchema().twentyThirdProperty(), this);
	   }
	   // Each slot is checked on its own. Example: if the twenty-third and twenty-fifth references
	   // are set after super.readFrom, only the twenty-fourth, twenty-sixth and twenty-seventh are
	   // built here.
	   if (twentyFourthValue == null) {
			twentyFourthValue = createTwentyFourthValue();
			twentyFourthValue.setParent(getSchema().twentyFourthProperty(), this);
	   }
	   if (twentyFifthValue == null) {
			twentyFifthValue = createTwentyFifthValue();
			twentyFifthValue.setParent(getSchema().twentyFifthProperty(), this);
	   }
	   if (twentySixthValue == null) {
			twentySixthValue = createTwentySixthValue();
			twentySixthValue.setParent(getSchema().twentySixthProperty(), this);
	   }
	   if (twentySeventhValue == null) {
			twentySeventhValue = createTwentySeventhValue();
			twentySeventhValue.setParent(getSchema().twentySeventhProperty(), this);
	   }

}  

   /**
    * Removes this widget's listener lists from all thirty static maps, then lets the base class
    * dispose it.
    */
   @Override
   public void dispose() {
	   // Disposing the same widget twice trips this assertion when assertions are enabled.
	   assert FloatWidgetTheme.checkCodeGen(!isDisposed());
      // Maps are created lazily, so a map for a slot that never had a listener is still null and
      // is skipped. The maps are static and keep widgets as keys, so removing this entry is what
      // stops them from keeping a disposed widget reachable.
      if (firstListeners != null) {
         firstListeners.remove(this);
      }
      if (secondListeners != null) {
         secondListeners.remove(this);
      }
      if (thirdListeners != null) {
         thirdListeners.remove(this);
      }
      if (fourthListeners != null) {
         fourthListeners.remove(this);
      }
      if (fifthListeners != null) {
         fifthListeners.remove(this);
      }
      if (sixthListeners != null) {
         sixthListeners.remove(this);
      }
      if (seventhListeners != null) {
         seventhListeners.remove(this);
      }
      if (eighthListeners != null) {
         eighthListeners.remove(this);
      }
      if (ninthListeners != null) {
         ninthListeners.remove(this);
      }
      if (tenthListeners != null) {
         tenthListeners.remove(this);
      }
      if (eleventhListeners != null) {
         eleventhListeners.remove(this);
      }
      if (twelfthListeners != null) {
         twelfthListeners.remove(this);
      }
      if (thirteenthListeners != null) {
         thirteenthListeners.remove(this);
      }
      if (fourteenthListeners != null) {
         fourteenthListeners.remove(this);
      }
      if (fifteenthListeners != null) {
         fifteenthListeners.remove(this);
      }
      if (sixteenthListeners != null) {
         sixteenthListeners.remove(this);
      }
      if (seventeenthListeners != null) {
         seventeenthListeners.remove(this);
      }
      if (eighteenthListeners != null) {
         eighteenthListeners.remove(this);
      }
      if (nineteenthListeners != null) {
         nineteenthListeners.remove(this);
      }
      if (twentiethListeners != null) {
         twentiethListeners.remove(this);
      }
      if (twentyFirstListeners != null) {
         twentyFirstListeners.remove(this);
      }
      if (twentySecondListeners != null) {
         twentySecondListeners.remove(this);
      }
      // The listener maps of the ValueReference slots are cleared the same way as those of the
      // launcher slots.
      if (twentyThirdListeners != null) {
         twentyThirdListeners.remove(this);
      }
      if (twentyFourthListeners != null) {
         twentyFourthListeners.remove(this);
      }
      if (twentyFifthListeners != null) {
         twentyFifthListeners.remove(this);
      }
      if (twentySixthListeners != null) {
         twentySixthListeners.remove(this);
      }
      if (twentySeventhListeners != null) {
         twentySeventhListeners.remove(this);
      }
      if (twentyEighthListeners != null) {
         twentyEighthListeners.remove(this);
      }
      if (twentyNinthListeners != null) {
         twentyNinthListeners.remove(this);
      }
      // After this last map is cleared, no map holds a list for this widget, even if its listeners
      // were never removed one by one.
      if (thirtiethListeners != null) {
         thirtiethListeners.remove(this);
      }
      super.dispose();
   }
   
   /**
    * @return This widget seen as a TimeSelectionTheme.
    */
   public TimeSelectionTheme asTimeSelectionTheme() {
      // Casts this to TimeSelectionTheme and then to Device so it can be passed to
      // ThemeKeys.instance.resolve, and casts the result back. The first cast requires the runtime
      // object to be a TimeSelectionTheme; otherwise it throws ClassCastException. asBaseWidget,
      // asDevice, asBinding and clone all return through this method.
      return (TimeSelectionTheme) ThemeKeys.instance.resolve((com.drarovan.ramona.core.Device) (TimeSelectionTheme) this);
   }
   
   /**
    * Every schema property lookup in the setters, createChildren and readFrom goes through this
    * one singleton, so all widgets of this class share one ThemeKeys.
    */
   public ThemeKeys getSchema() {
      return ThemeKeys.instance;
   }
   
   public ClipLauncher getFirstValue() {
	      // The accessibility check is active only when assertions are enabled; with them off, the
	      // field is returned as it is, including null before initialize.
	      assert FloatWidgetTheme.checkCodeGen(isAccessible());
      return firstValue;
   }

   
   /**
    * Public entry that takes the wider ValueTarget type, narrows it to ClipLauncher and hands off
    * to the protected overload that does the change work.
    */
   public void setFirstValue(ValueTarget target) {
	      assert FloatWidgetTheme.checkCodeGen(isAccessible());
	      // A target of another ValueTarget type fails here when assertions are on, or with
	      // ClassCastException at the cast below when they are off. A null target also fails this
	      // instanceof check.
	      assert FloatWidgetTheme.checkCodeGen(target instanceof ClipLauncher);
	      assert FloatWidgetTheme.checkCodeGen(isAccessible());
	      // Because of the cast, overload resolution selects the protected ClipLauncher setter,
	      // not this method again.
	      setFirstValue((ClipLauncher) target);
   }
   
   /**
    * Example: firstValue is L1 and the scope is STRONG. Setting L2 stores it, parents it here,
    * calls onFirstChanged(L1), sends listeners (L2, L1), and finally clears L1's parent. Setting
    * L1 again, or an object equal to it, changes nothing.
    */
   protected void setFirstValue(ClipLauncher value) {
      // A null value fails here when assertions are on; with them off, the equals call below
      // throws NullPointerException.
      assert value != null;
      assert value instanceof ClipLauncher;
      assert isAccessible();
      // Read from the schema on each call. Under STRONG scope this widget takes the new launcher
      // as a child and releases the old one; under any other scope both parent steps are skipped,
      // and only the field, hook and event change.
      final boolean ownership = getSchema().firstProperty().getScope() == SharedScope.STRONG;
      // Compares with equals, not identity, so a distinct but equal launcher counts as no change:
      // no prepareChange, hook or event. While firstValue is still null, equals(null) is false and
      // the change goes ahead.
      if (!value.equals(firstValue)) {
         // Called before the field changes, so prepareChange still finds the old launcher in
         // firstValue. The last argument is false here, while the ValueReference setters pass
         // true.
         prepareChange(getSchema().firstProperty(), this, value, false);
         ClipLauncher oldValue = firstValue;
         firstValue = value;
         // Parenting follows the field update and comes before the hook, so the hook and the
         // listeners see the new launcher already attached.
         if (value != null && ownership) {
            value.setParent(getSchema().firstProperty(), this);
            addChild((com.drarovan.ramona.core.Binding) value);
         }
         // The hook receives only the old value; the new one is read from firstValue.
         onFirstChanged(oldValue);
         // A null map means no widget has registered a first-slot listener yet; a missing entry
         // means this widget has none.
         if (firstListeners != null) {
            ListenerList listeners = (ListenerList) firstListeners.get(this);
            if (listeners != null) {
               // The event carries this widget and the first schema property, and the new and old
               // values are passed after it as separate arguments.
               listeners.fireValueChanged(new com.drarovan.ramona.core.ValueChangeEvent(
                  this, getSchema().firstProperty()), value, oldValue);
            }
         }
         // Detaching comes last, so the hook and the listeners can still inspect the old launcher
         // while it is parented here. Under a non-STRONG scope its parent link is not changed.
         if (oldValue != null && ownership) {
            oldValue.setParent((ChangeSource) null, (com.drarovan.ramona.core.Binding) null);
         }
      }
   }

   /**
    * Subclass hook for custom behavior executed when the 'first' value changes.
    * @param oldValue The previous value.
    */
   protected void onFirstChanged(ClipLauncher oldValue) {
      // The default body only asserts accessibility, so calling super from an override adds
      // nothing beyond that check. It runs when firstValue already holds the new launcher.
      assert FloatWidgetTheme.checkCodeGen(isAccessible());
   }
   
   /**
    * Registers a listener for the first slot of this widget only; other widgets' lists in the same
    * static map are not touched.
    */
   public void addFirstListener(ValueListener listener) {
	      assert FloatWidgetTheme.checkCodeGen(listener != null);
	      assert FloatWidgetTheme.checkCodeGen(isAccessible());
	      // Registering after dispose trips this assertion when assertions are enabled.
	      assert FloatWidgetTheme.checkCodeGen(!isDisposed());
      // Creates the shared map on the first registration by any widget; later calls reuse it.
      if (firstListeners == null) {
    	  firstListeners = new HashMap<>();
      }
      // Finds or creates this widget's list, so each widget has at most one ListenerList per slot.
      ListenerList listeners = (ListenerList) firstListeners.get(this);
      if (listeners == null) {
         listeners = new ListenerList();
         firstListeners.put(this, listeners);
      }
      // Whether adding the same listener twice makes two entries depends on
      // ListenerList.addListener.
      listeners.addListener(listener);
   }
   
   /**
    * Undoes addFirstListener and removes the widget's entry once its list is empty. Example:
    * widget A holds listeners x and y and widget B holds z; removing x and then y from A deletes
    * A's key, leaving only B's list in the map.
    */
   public void removeFirstListener(ValueListener listener) {
      assert FloatWidgetTheme.checkCodeGen(listener != null);
      assert FloatWidgetTheme.checkCodeGen(isAccessible());
      // Fails, when assertions are on, if no widget has ever registered a first-slot listener.
      // With assertions off, the null check below turns the call into a no-op.
      assert FloatWidgetTheme.checkCodeGen(firstListeners != null);
      if (firstListeners != null) {
         ListenerList listeners = (ListenerList) firstListeners.get(this);
         if (listeners != null) {
            listeners.removeListener(listener);
            // Dropping the empty list keeps the static map from holding a key for a widget with no
            // listeners.
            if (listeners.getListenerCount() == 0) {
            	firstListeners.remove(this);
            }
         }
      }
   }
   
   /**
    * Returns the stored second launcher itself; the accessibility check runs only when assertions
    * are enabled.
    */
   public ClipLauncher getSecondValue() {
	      assert FloatWidgetTheme.checkCodeGen(isAccessible());
      return secondValue;
   }

   
   /**
    * Accepts any ValueTarget but needs a ClipLauncher at runtime; with assertions off, another
    * type fails at the cast with ClassCastException.
    */
   public void setSecondValue(ValueTarget target) {
	      assert FloatWidgetTheme.checkCodeGen(isAccessible());
	      assert FloatWidgetTheme.checkCodeGen(target instanceof ClipLauncher);
	      assert FloatWidgetTheme.checkCodeGen(isAccessible());
	      setSecondValue((ClipLauncher) target);
   }
   
   /**
    * Example: secondValue is A and the scope is not STRONG; calling with B lets prepareChange see
    * A, stores B, reparents neither, runs onSecondChanged(A), and sends listeners (B, A).
    */
   protected void setSecondValue(ClipLauncher value) {
      assert value != null;
      assert value instanceof ClipLauncher;
      assert isAccessible();
      final boolean ownership = getSchema().secondProperty().getScope() == SharedScope.STRONG;
      if (!value.equals(secondValue)) {
         prepareChange(getSchema().secondProperty(), this, value, false);
         ClipLauncher oldValue = secondValue;
         secondValue = value;
         if (value != null && ownership) {
            value.setParent(getSchema().secondProperty(), this);
            addChild((com.drarovan.ramona.core.Binding) value);
         }
         // The hook runs before listeners are told, so an override can adjust state that listeners
         // will then observe.
         onSecondChanged(oldValue);
         if (secondListeners != null) {
            ListenerList listeners = (ListenerList) secondListeners.get(this);
            if (listeners != null) {
               listeners.fireValueChanged(new com.drarovan.ramona.core.ValueChangeEvent(
                  this, getSchema().secondProperty()), value, oldValue);
            }
         }
         // Under STRONG scope the old launcher is released only after the hook and all second-slot
         // listeners have run.
         if (oldValue != null && ownership) {
            oldValue.setParent((ChangeSource) null, (com.drarovan.ramona.core.Binding) null);
         }
      }
   }

   /**
    * Subclass hook for custom behavior executed when the 'second' value changes.
    * @param oldValue The previous value.
    */
   protected void onSecondChanged(ClipLauncher oldValue) {
      assert FloatWidgetTheme.checkCodeGen(isAccessible());
   }
   
   /**
    * Adds to this widget's list in the static second-slot map, creating the map and the list when
    * they are missing.
    */
   public void addSecondListener(ValueListener listener) {
	      assert FloatWidgetTheme.checkCodeGen(listener != null);
	      assert FloatWidgetTheme.checkCodeGen(isAccessible());
	      assert FloatWidgetTheme.checkCodeGen(!isDisposed());
      if (secondListeners == null) {
    	  secondListeners = new HashMap<>();
      }
      ListenerList listeners = (ListenerList) secondListeners.get(this);
      if (listeners == null) {
         listeners = new ListenerList();
         secondListeners.put(this, listeners);
      }
      listeners.addListener(listener);
   }
   
   /**
    * Removes a second-slot listener. If that empties the widget's list, the widget's key leaves
    * the map, and dispose later finds nothing to remove for this slot.
    */
   public void removeSecondListener(ValueListener listener) {
      assert FloatWidgetTheme.checkCodeGen(listener != null);
      assert FloatWidgetTheme.checkCodeGen(isAccessible());
      assert FloatWidgetTheme.checkCodeGen(secondListeners != null);
      if (secondListeners != null) {
         ListenerList listeners = (ListenerList) secondListeners.get(this);
         if (listeners != null) {
            listeners.removeListener(listener);
            if (listeners.getListenerCount() == 0) {
            	secondListeners.remove(this);
            }
         }
      }
   }
   
   /**
    * Reads thirdValue directly, after the accessibility assertion.
    */
   public ClipLauncher getThirdValue() {
	      assert FloatWidgetTheme.checkCodeGen(isAccessible());
      return thirdValue;
   }

   
   public void setThirdValue(ValueTarget target) {
	      assert FloatWidgetTheme.checkCodeGen(isAccessible());
	      // Rejects non-ClipLauncher targets when assertions are on, before the narrowing cast.
	      assert FloatWidgetTheme.checkCodeGen(target instanceof ClipLauncher);
	      assert FloatWidgetTheme.checkCodeGen(isAccessible());
	      setThirdValue((ClipLauncher) target);
   }
   
   /**
    * Example with STRONG scope: thirdValue is P and the call passes Q. Q receives
    * setParent(thirdProperty, this) and addChild before onThirdChanged(P); listeners then see (Q,
    * P), and P's parent is cleared to null last.
    */
   protected void setThirdValue(ClipLauncher value) {
      assert value != null;
      assert value instanceof ClipLauncher;
      assert isAccessible();
      final boolean ownership = getSchema().thirdProperty().getScope() == SharedScope.STRONG;
      // Passing the launcher already stored returns at once, without prepareChange, the hook or
      // any event.
      if (!value.equals(thirdValue)) {
         prepareChange(getSchema().thirdProperty(), this, value, false);
         ClipLauncher oldValue = thirdValue;
         thirdValue = value;
         if (value != null && ownership) {
            value.setParent(getSchema().thirdProperty(), this);
            addChild((com.drarovan.ramona.core.Binding) value);
         }
         onThirdChanged(oldValue);
         if (thirdListeners != null) {
            ListenerList listeners = (ListenerList) thirdListeners.get(this);
            if (listeners != null) {
               listeners.fireValueChanged(new com.drarovan.ramona.core.ValueChangeEvent(
                  this, getSchema().thirdProperty()), value, oldValue);
            }
         }
         // The null check on the old value covers a slot that was never seeded, where there is
         // nothing to release.
         if (oldValue != null && ownership) {
            oldValue.setParent((ChangeSource) null, (com.drarovan.ramona.core.Binding) null);
         }
      }
   }

   /**
    * Subclass hook for custom behavior executed when the 'third' value changes.
    * @param oldValue The previous value.
    */
   protected void onThirdChanged(ClipLauncher oldValue) {
      assert FloatWidgetTheme.checkCodeGen(isAccessible());
   }
   
   /**
    * Registers a third-slot listener for this widget, creating the static map on the first use by
    * any widget.
    */
   public void addThirdListener(ValueListener listener) {
	      assert FloatWidgetTheme.checkCodeGen(listener != null);
	      assert FloatWidgetTheme.checkCodeGen(isAccessible());
	      assert FloatWidgetTheme.checkCodeGen(!isDisposed());
      if (thirdListeners == null) {
    	  thirdListeners = new HashMap<>();
      }
      ListenerList listeners = (ListenerList) thirdListeners.get(this);
      if (listeners == null) {
         listeners = new ListenerList();
         thirdListeners.put(this, listeners);
      }
      listeners.addListener(listener);
   }
   
   /**
    * Removes a third-slot listener and deletes this widget's entry when its list becomes empty.
    */
   public void removeThirdListener(ValueListener listener) {
      assert FloatWidgetTheme.checkCodeGen(listener != null);
      assert FloatWidgetTheme.checkCodeGen(isAccessible());
      assert FloatWidgetTheme.checkCodeGen(thirdListeners != null);
      if (thirdListeners != null) {
         ListenerList listeners = (ListenerList) thirdListeners.get(this);
         if (listeners != null) {
            listeners.removeListener(listener);
            if (listeners.getListenerCount() == 0) {
            	thirdListeners.remove(this);
            }
         }
      }
   }
   
   /**
    * Returns fourthValue, null only if initialize has not stored it.
    */
   public ClipLauncher getFourthValue() {
	      assert FloatWidgetTheme.checkCodeGen(isAccessible());
      return fourthValue;
   }

   
   public void setFourthValue(ValueTarget target) {
	      assert FloatWidgetTheme.checkCodeGen(isAccessible());
	      // Type check before the cast; with assertions off a wrong type surfaces as
	      // ClassCastException at the next line.
	      assert FloatWidgetTheme.checkCodeGen(target instanceof ClipLauncher);
	      assert FloatWidgetTheme.checkCodeGen(isAccessible());
	      setFourthValue((ClipLauncher) target);
   }
   
   /**
    * Replaces the fourth launcher. Ownership is decided by fourthProperty's scope: STRONG parents
    * the new value and releases the old one, while any other scope leaves parent links unchanged.
    */
   protected void setFourthValue(ClipLauncher value) {
      assert value != null;
      assert value instanceof ClipLauncher;
      assert isAccessible();
      final boolean ownership = getSchema().fourthProperty().getScope() == SharedScope.STRONG;
      if (!value.equals(fourthValue)) {
         // prepareChange is told about the fourth property before any field or parent link
         // changes.
         prepareChange(getSchema().fourthProperty(), this, value, false);
         ClipLauncher oldValue = fourthValue;
         fourthValue = value;
         if (value != null && ownership) {
            value.setParent(getSchema().fourthProperty(), this);
            addChild((com.drarovan.ramona.core.Binding) value);
         }
         // onFourthChanged runs with the old launcher while the new one is already stored and,
         // under STRONG scope, attached.
         onFourthChanged(oldValue);
         if (fourthListeners != null) {
            ListenerList listeners = (ListenerList) fourthListeners.get(this);
            if (listeners != null) {
               listeners.fireValueChanged(new com.drarovan.ramona.core.ValueChangeEvent(
                  this, getSchema().fourthProperty()), value, oldValue);
            }
         }
         if (oldValue != null && ownership) {
            oldValue.setParent((ChangeSource) null, (com.drarovan.ramona.core.Binding) null);
         }
      }
   }

   /**
    * Subclass hook for custom behavior executed when the 'fourth' value changes.
    * @param oldValue The previous value.
    */
   protected void onFourthChanged(ClipLauncher oldValue) {
      assert FloatWidgetTheme.checkCodeGen(isAccessible());
   }
   
   /**
    * Adds a listener to the fourth-slot map under this widget's key; a list is created on the
    * first call for this widget.
    */
   public void addFourthListener(ValueListener listener) {
	      assert FloatWidgetTheme.checkCodeGen(listener != null);
	      assert FloatWidgetTheme.checkCodeGen(isAccessible());
	      assert FloatWidgetTheme.checkCodeGen(!isDisposed());
      if (fourthListeners == null) {
    	  fourthListeners = new HashMap<>();
      }
      ListenerList listeners = (ListenerList) fourthListeners.get(this);
      if (listeners == null) {
         listeners = new ListenerList();
         fourthListeners.put(this, listeners);
      }
      listeners.addListener(listener);
   }
   
   /**
    * Removes a fourth-slot listener. Example: with one listener left, removing it drops the count
    * to zero and deletes the widget's key.
    */
   public void removeFourthListener(ValueListener listener) {
      assert FloatWidgetTheme.checkCodeGen(listener != null);
      assert FloatWidgetTheme.checkCodeGen(isAccessible());
      assert FloatWidgetTheme.checkCodeGen(fourthListeners != null);
      if (fourthListeners != null) {
         ListenerList listeners = (ListenerList) fourthListeners.get(this);
         if (listeners != null) {
            listeners.removeListener(listener);
            if (listeners.getListenerCount() == 0) {
            	fourthListeners.remove(this);
            }
         }
      }
   }
   
   /**
    * Direct read of fifthValue behind the accessibility assertion.
    */
   public ClipLauncher getFifthValue() {
	      assert FloatWidgetTheme.checkCodeGen(isAccessible());
      return fifthValue;
   }

   
   /**
    * Public setter for the fifth slot; it narrows a ValueTarget to ClipLauncher and delegates.
    */
   public void setFifthValue(ValueTarget target) {
	      assert FloatWidgetTheme.checkCodeGen(isAccessible());
	      assert FloatWidgetTheme.checkCodeGen(target instanceof ClipLauncher);
	      assert FloatWidgetTheme.checkCodeGen(isAccessible());
	      setFifthValue((ClipLauncher) target);
   }
   
   /**
    * Same sequence as the other launcher setters, applied to the fifth property. Under STRONG
    * scope the widget owns the launcher from the setParent call until a later change detaches it.
    */
   protected void setFifthValue(ClipLauncher value) {
      assert value != null;
      assert value instanceof ClipLauncher;
      assert isAccessible();
      final boolean ownership = getSchema().fifthProperty().getScope() == SharedScope.STRONG;
      // Equality is judged by the new launcher's equals, so an equal but distinct object is
      // ignored.
      if (!value.equals(fifthValue)) {
         prepareChange(getSchema().fifthProperty(), this, value, false);
         ClipLauncher oldValue = fifthValue;
         fifthValue = value;
         if (value != null && ownership) {
            value.setParent(getSchema().fifthProperty(), this);
            addChild((com.drarovan.ramona.core.Binding) value);
         }
         onFifthChanged(oldValue);
         if (fifthListeners != null) {
            ListenerList listeners = (ListenerList) fifthListeners.get(this);
            if (listeners != null) {
               listeners.fireValueChanged(new com.drarovan.ramona.core.ValueChangeEvent(
                  this, getSchema().fifthProperty()), value, oldValue);
            }
         }
         // Releasing the old launcher after notification means listeners can still reach it
         // through its parent link while they run.
         if (oldValue != null && ownership) {
            oldValue.setParent((ChangeSource) null, (com.drarovan.ramona.core.Binding) null);
         }
      }
   }

   /**
    * Subclass hook for custom behavior executed when the 'fifth' value changes.
    * @param oldValue The previous value.
    */
   protected void onFifthChanged(ClipLauncher oldValue) {
      assert FloatWidgetTheme.checkCodeGen(isAccessible());
   }
   
   /**
    * Adds a fifth-slot listener; the map is shared by all widgets and keyed by this one.
    */
   public void addFifthListener(ValueListener listener) {
	      assert FloatWidgetTheme.checkCodeGen(listener != null);
	      assert FloatWidgetTheme.checkCodeGen(isAccessible());
	      assert FloatWidgetTheme.checkCodeGen(!isDisposed());
      if (fifthListeners == null) {
    	  fifthListeners = new HashMap<>();
      }
      ListenerList listeners = (ListenerList) fifthListeners.get(this);
      if (listeners == null) {
         listeners = new ListenerList();
         fifthListeners.put(this, listeners);
      }
      listeners.addListener(listener);
   }
   
   /**
    * Removes a fifth-slot listener. If no list exists for this widget, the call does nothing.
    */
   public void removeFifthListener(ValueListener listener) {
      assert FloatWidgetTheme.checkCodeGen(listener != null);
      assert FloatWidgetTheme.checkCodeGen(isAccessible());
      assert FloatWidgetTheme.checkCodeGen(fifthListeners != null);
      if (fifthListeners != null) {
         ListenerList listeners = (ListenerList) fifthListeners.get(this);
         if (listeners != null) {
            listeners.removeListener(listener);
            if (listeners.getListenerCount() == 0) {
            	fifthListeners.remove(this);
            }
         }
      }
   }
   
   /**
    * Returns sixthValue as stored.
    */
   public ClipLauncher getSixthValue() {
	      assert FloatWidgetTheme.checkCodeGen(isAccessible());
      return sixthValue;
   }

   
   /**
    * Narrows the target to ClipLauncher for the sixth slot; a null target fails the instanceof
    * assertion.
    */
   public void setSixthValue(ValueTarget target) {
	      assert FloatWidgetTheme.checkCodeGen(isAccessible());
	      assert FloatWidgetTheme.checkCodeGen(target instanceof ClipLauncher);
	      assert FloatWidgetTheme.checkCodeGen(isAccessible());
	      setSixthValue((ClipLauncher) target);
   }
   
   /**
    * Example: sixthValue is S1 with STRONG scope; setting S2 attaches S2 as a child, calls
    * onSixthChanged(S1), fires (S2, S1), then detaches S1 by setting its parent to null.
    */
   protected void setSixthValue(ClipLauncher value) {
      assert value != null;
      assert value instanceof ClipLauncher;
      assert isAccessible();
      final boolean ownership = getSchema().sixthProperty().getScope() == SharedScope.STRONG;
      if (!value.equals(sixthValue)) {
         prepareChange(getSchema().sixthProperty(), this, value, false);
         ClipLauncher oldValue = sixthValue;
         sixthValue = value;
         if (value != null && ownership) {
            value.setParent(getSchema().sixthProperty(), this);
            addChild((com.drarovan.ramona.core.Binding) value);
         }
         // Subclasses react to sixth-slot changes by overriding onSixthChanged, which runs before
         // any listener.
         onSixthChanged(oldValue);
         if (sixthListeners != null) {
            ListenerList listeners = (ListenerList) sixthListeners.get(this);
            if (listeners != null) {
               listeners.fireValueChanged(new com.drarovan.ramona.core.ValueChangeEvent(
                  this, getSchema().sixthProperty()), value, oldValue);
            }
         }
         // The old launcher's parent is cleared only if this widget owned it, that is, under
         // STRONG scope.
         if (oldValue != null && ownership) {
            oldValue.setParent((ChangeSource) null, (com.drarovan.ramona.core.Binding) null);
         }
      }
   }

   /**
    * Subclass hook for custom behavior executed when the 'sixth' value changes.
    * @param oldValue The previous value.
    */
   protected void onSixthChanged(ClipLauncher oldValue) {
      assert FloatWidgetTheme.checkCodeGen(isAccessible());
   }
   
   /**
    * Adds a sixth-slot listener, creating the static map and this widget's list when needed.
    */
   public void addSixthListener(ValueListener listener) {
	      assert FloatWidgetTheme.checkCodeGen(listener != null);
	      assert FloatWidgetTheme.checkCodeGen(isAccessible());
	      assert FloatWidgetTheme.checkCodeGen(!isDisposed());
      if (sixthListeners == null) {
    	  sixthListeners = new HashMap<>();
      }
      ListenerList listeners = (ListenerList) sixthListeners.get(this);
      if (listeners == null) {
         listeners = new ListenerList();
         sixthListeners.put(this, listeners);
      }
      listeners.addListener(listener);
   }
   
   /**
    * Removes a sixth-slot listener, pruning the widget's entry once its list is empty.
    */
   public void removeSixthListener(ValueListener listener) {
      assert FloatWidgetTheme.checkCodeGen(listener != null);
      assert FloatWidgetTheme.checkCodeGen(isAccessible());
      assert FloatWidgetTheme.checkCodeGen(sixthListeners != null);
      if (sixthListeners != null) {
         ListenerList listeners = (ListenerList) sixthListeners.get(this);
         if (listeners != null) {
            listeners.removeListener(listener);
            if (listeners.getListenerCount() == 0) {
            	sixthListeners.remove(this);
            }
         }
      }
   }
   
   /**
    * Returns the first ItemHandle slot.
    */
   public ItemHandle getSeventhValue() {
	      assert FloatWidgetTheme.checkCodeGen(isAccessible());
      return seventhValue;
   }

   
   /**
    * Takes an ItemTarget and requires an ItemHandle, the only slot pairing besides the
    * twenty-ninth that uses these types.
    */
   public void setSeventhValue(ItemTarget target) {
	      assert FloatWidgetTheme.checkCodeGen(isAccessible());
	      assert FloatWidgetTheme.checkCodeGen(target instanceof ItemHandle);
	      assert FloatWidgetTheme.checkCodeGen(isAccessible());
	      setSeventhValue((ItemHandle) target);
   }
   
   /**
    * Replaces the seventh slot's ItemHandle. The steps match the launcher setters, but the value
    * goes to addChild without the Binding cast the launcher setters use.
    */
   protected void setSeventhValue(ItemHandle value) {
      assert value != null;
      assert value instanceof ItemHandle;
      assert isAccessible();
      final boolean ownership = getSchema().seventhProperty().getScope() == SharedScope.STRONG;
      // An equal ItemHandle leaves the slot, its parent link and the listeners untouched.
      if (!value.equals(seventhValue)) {
         prepareChange(getSchema().seventhProperty(), this, value, false);
         ItemHandle oldValue = seventhValue;
         seventhValue = value;
         if (value != null && ownership) {
            value.setParent(getSchema().seventhProperty(), this);
            addChild(value);
         }
         onSeventhChanged(oldValue);
         if (seventhListeners != null) {
            ListenerList listeners = (ListenerList) seventhListeners.get(this);
            if (listeners != null) {
               listeners.fireValueChanged(new com.drarovan.ramona.core.ValueChangeEvent(
                  this, getSchema().seventhProperty()), value, oldValue);
            }
         }
         // Under STRONG scope the previous ItemHandle is released after the seventh-slot listeners
         // have been told.
         if (oldValue != null && ownership) {
            oldValue.setParent((ChangeSource) null, (com.drarovan.ramona.core.Binding) null);
         }
      }
   }

   /**
    * Subclass hook for custom behavior executed when the 'seventh' value changes.
    * @param oldValue The previous value.
    */
   protected void onSeventhChanged(ItemHandle oldValue) {
      assert FloatWidgetTheme.checkCodeGen(isAccessible());
   }
   
   /**
    * Registers a seventh-slot listener. The listener receives ItemHandle values through the event,
    * not ClipLauncher values.
    */
   public void addSeventhListener(ValueListener listener) {
	      assert FloatWidgetTheme.checkCodeGen(listener != null);
	      assert FloatWidgetTheme.checkCodeGen(isAccessible());
	      assert FloatWidgetTheme.checkCodeGen(!isDisposed());
      if (seventhListeners == null) {
    	  seventhListeners = new HashMap<>();
      }
      ListenerList listeners = (ListenerList) seventhListeners.get(this);
      if (listeners == null) {
         listeners = new ListenerList();
         seventhListeners.put(this, listeners);
      }
      listeners.addListener(listener);
   }
   
   /**
    * Removes a seventh-slot listener and drops this widget's entry when none remain.
    */
   public void removeSeventhListener(ValueListener listener) {
      assert FloatWidgetTheme.checkCodeGen(listener != null);
      assert FloatWidgetTheme.checkCodeGen(isAccessible());
      assert FloatWidgetTheme.checkCodeGen(seventhListeners != null);
      if (seventhListeners != null) {
         ListenerList listeners = (ListenerList) seventhListeners.get(this);
         if (listeners != null) {
            listeners.removeListener(listener);
            if (listeners.getListenerCount() == 0) {
            	seventhListeners.remove(this);
            }
         }
      }
   }
   
   /**
    * Returns eighthValue; subclasses may also read the protected field directly.
    */
   public ClipLauncher getEighthValue() {
	      assert FloatWidgetTheme.checkCodeGen(isAccessible());
      return eighthValue;
   }

   
   /**
    * Public eighth-slot setter; the cast below selects the protected overload.
    */
   public void setEighthValue(ValueTarget target) {
	      assert FloatWidgetTheme.checkCodeGen(isAccessible());
	      assert FloatWidgetTheme.checkCodeGen(target instanceof ClipLauncher);
	      assert FloatWidgetTheme.checkCodeGen(isAccessible());
	      setEighthValue((ClipLauncher) target);
   }
   
   /**
    * Example without STRONG scope: eighthValue is E1 and the call passes E2. The field becomes E2,
    * onEighthChanged(E1) runs, listeners get (E2, E1), and neither launcher's parent is touched.
    */
   protected void setEighthValue(ClipLauncher value) {
      assert value != null;
      assert value instanceof ClipLauncher;
      assert isAccessible();
      final boolean ownership = getSchema().eighthProperty().getScope() == SharedScope.STRONG;
      if (!value.equals(eighthValue)) {
         // The false argument marks this as a launcher-slot change in the same way as the other
         // non-reference setters.
         prepareChange(getSchema().eighthProperty(), this, value, false);
         ClipLauncher oldValue = eighthValue;
         eighthValue = value;
         if (value != null && ownership) {
            value.setParent(getSchema().eighthProperty(), this);
            addChild((com.drarovan.ramona.core.Binding) value);
         }
         // Hook before listeners: an override of onEighthChanged finishes before any eighth-slot
         // listener runs.
         onEighthChanged(oldValue);
         if (eighthListeners != null) {
            ListenerList listeners = (ListenerList) eighthListeners.get(this);
            if (listeners != null) {
               listeners.fireValueChanged(new com.drarovan.ramona.core.ValueChangeEvent(
                  this, getSchema().eighthProperty()), value, oldValue);
            }
         }
         if (oldValue != null && ownership) {
            oldValue.setParent((ChangeSource) null, (com.drarovan.ramona.core.Binding) null);
         }
      }
   }

   /**
    * Subclass hook for custom behavior executed when the 'eighth' value changes.
    * @param oldValue The previous value.
    */
   protected void onEighthChanged(ClipLauncher oldValue) {
      assert FloatWidgetTheme.checkCodeGen(isAccessible());
   }
   
   /**
    * Adds an eighth-slot listener under this widget's key in the shared static map.
    */
   public void addEighthListener(ValueListener listener) {
	      assert FloatWidgetTheme.checkCodeGen(listener != null);
	      assert FloatWidgetTheme.checkCodeGen(isAccessible());
	      assert FloatWidgetTheme.checkCodeGen(!isDisposed());
      if (eighthListeners == null) {
    	  eighthListeners = new HashMap<>();
      }
      ListenerList listeners = (ListenerList) eighthListeners.get(this);
      if (listeners == null) {
         listeners = new ListenerList();
         eighthListeners.put(this, listeners);
      }
      listeners.addListener(listener);
   }
   
   /**
    * Removes an eighth-slot listener. When the assertion is off and no widget ever registered one,
    * the call returns without effect.
    */
   public void removeEighthListener(ValueListener listener) {
      assert FloatWidgetTheme.checkCodeGen(listener != null);
      assert FloatWidgetTheme.checkCodeGen(isAccessible());
      assert FloatWidgetTheme.checkCodeGen(eighthListeners != null);
      if (eighthListeners != null) {
         ListenerList listeners = (ListenerList) eighthListeners.get(this);
         if (listeners != null) {
            listeners.removeListener(listener);
            if (listeners.getListenerCount() == 0) {
            	eighthListeners.remove(this);
            }
         }
      }
   }
   
   /**
    * Returns ninthValue as stored.
    */
   public ClipLauncher getNinthValue() {
	      assert FloatWidgetTheme.checkCodeGen(isAccessible());
      return ninthValue;
   }

   
   /**
    * Narrows a ValueTarget for the ninth slot; a wrong type fails the assertion or, with
    * assertions off, the cast.
    */
   public void setNinthValue(ValueTarget target) {
	      assert FloatWidgetTheme.checkCodeGen(isAccessible());
	      assert FloatWidgetTheme.checkCodeGen(target instanceof ClipLauncher);
	      assert FloatWidgetTheme.checkCodeGen(isAccessible());
	      setNinthValue((ClipLauncher) target);
   }
   
   /**
    * Replaces the ninth launcher. prepareChange sees the old value, and listeners get the new
    * value first and the old value second.
    */
   protected void setNinthValue(ClipLauncher value) {
      assert value != null;
      assert value instanceof ClipLauncher;
      assert isAccessible();
      final boolean ownership = getSchema().ninthProperty().getScope() == SharedScope.STRONG;
      if (!value.equals(ninthValue)) {
         prepareChange(getSchema().ninthProperty(), this, value, false);
         ClipLauncher oldValue = ninthValue;
         ninthValue = value;
         if (value != null && ownership) {
            value.setParent(getSchema().ninthProperty(), this);
            // addChild follows setParent, so the child is registered with its parent link already
            // pointing here.
            addChild((com.drarovan.ramona.core.Binding) value);
         }
         onNinthChanged(oldValue);
         if (ninthListeners != null) {
            ListenerList listeners = (ListenerList) ninthListeners.get(this);
            if (listeners != null) {
               listeners.fireValueChanged(new com.drarovan.ramona.core.ValueChangeEvent(
                  this, getSchema().ninthProperty()), value, oldValue);
            }
         }
         // The old ninth launcher keeps its parent until this point, after all notification has
         // finished.
         if (oldValue != null && ownership) {
            oldValue.setParent((ChangeSource) null, (com.drarovan.ramona.core.Binding) null);
         }
      }
   }

   /**
    * Subclass hook for custom behavior executed when the 'ninth' value changes.
    * @param oldValue The previous value.
    */
   protected void onNinthChanged(ClipLauncher oldValue) {
      assert FloatWidgetTheme.checkCodeGen(isAccessible());
   }
   
   /**
    * Adds a ninth-slot listener, creating the ninth map on the first registration by any widget.
    */
   public void addNinthListener(ValueListener listener) {
	      assert FloatWidgetTheme.checkCodeGen(listener != null);
	      assert FloatWidgetTheme.checkCodeGen(isAccessible());
	      assert FloatWidgetTheme.checkCodeGen(!isDisposed());
      if (ninthListeners == null) {
    	  ninthListeners = new HashMap<>();
      }
      ListenerList listeners = (ListenerList) ninthListeners.get(this);
      if (listeners == null) {
         listeners = new ListenerList();
         ninthListeners.put(this, listeners);
      }
      listeners.addListener(listener);
   }
   
   /**
    * Removes a ninth-slot listener and clears the widget's entry once its count reaches zero.
    */
   public void removeNinthListener(ValueListener listener) {
      assert FloatWidgetTheme.checkCodeGen(listener != null);
      assert FloatWidgetTheme.checkCodeGen(isAccessible());
      assert FloatWidgetTheme.checkCodeGen(ninthListeners != null);
      if (ninthListeners != null) {
         ListenerList listeners = (ListenerList) ninthListeners.get(this);
         if (listeners != null) {
            listeners.removeListener(listener);
            if (listeners.getListenerCount() == 0) {
            	ninthListeners.remove(this);
            }
         }
      }
   }
   
   /**
    * Returns tenthValue behind the accessibility assertion.
    */
   public ClipLauncher getTenthValue() {
	      assert FloatWidgetTheme.checkCodeGen(isAccessible());
      return tenthValue;
   }

   
   /**
    * Public tenth-slot setter taking a ValueTarget; the runtime type must be ClipLauncher.
    */
   public void setTenthValue(ValueTarget target) {
	      assert FloatWidgetTheme.checkCodeGen(isAccessible());
	      assert FloatWidgetTheme.checkCodeGen(target instanceof ClipLauncher);
	      assert FloatWidgetTheme.checkCodeGen(isAccessible());
	      setTenthValue((ClipLauncher) target);
   }
   
   /**
    * Example: tenthValue is T1 with STRONG scope; setting T2 parents T2, calls onTenthChanged(T1),
    * fires (T2, T1), then clears T1's parent, so afterwards only T2 is parented here for this
    * slot.
    */
   protected void setTenthValue(ClipLauncher value) {
      assert value != null;
      assert value instanceof ClipLauncher;
      assert isAccessible();
      final boolean ownership = getSchema().tenthProperty().getScope() == SharedScope.STRONG;
      // A call with an equal launcher fires nothing and does not call prepareChange.
      if (!value.equals(tenthValue)) {
         prepareChange(getSchema().tenthProperty(), this, value, false);
         ClipLauncher oldValue = tenthValue;
         tenthValue = value;
         if (value != null && ownership) {
            value.setParent(getSchema().tenthProperty(), this);
            addChild((com.drarovan.ramona.core.Binding) value);
         }
         // onTenthChanged sees tenthValue already updated to the new launcher.
         onTenthChanged(oldValue);
         if (tenthListeners != null) {
            ListenerList listeners = (ListenerList) tenthListeners.get(this);
            if (listeners != null) {
               listeners.fireValueChanged(new com.drarovan.ramona.core.ValueChangeEvent(
                  this, getSchema().tenthProperty()), value, oldValue);
            }
         }
         if (oldValue != null && ownership) {
            oldValue.setParent((ChangeSource) null, (com.drarovan.ramona.core.Binding) null);
         }
      }
   }

   /**
    * Subclass hook for custom behavior executed when the 'tenth' value changes.
    * @param oldValue The previous value.
    */
   protected void onTenthChanged(ClipLauncher oldValue) {
      assert FloatWidgetTheme.checkCodeGen(isAccessible());
   }
   
   /**
    * Registers a tenth-slot listener, keyed by this widget in the static map.
    */
   public void addTenthListener(ValueListener listener) {
	      assert FloatWidgetTheme.checkCodeGen(listener != null);
	      assert FloatWidgetTheme.checkCodeGen(isAccessible());
	      assert FloatWidgetTheme.checkCodeGen(!isDisposed());
      if (tenthListeners == null) {
    	  tenthListeners = new HashMap<>();
      }
      ListenerList listeners = (ListenerList) tenthListeners.get(this);
      if (listeners == null) {
         listeners = new ListenerList();
         tenthListeners.put(this, listeners);
      }
      listeners.addListener(listener);
   }
   
   /**
    * Removes a tenth-slot listener and deletes this widget's key when the list empties.
    */
   public void removeTenthListener(ValueListener listener) {
      assert FloatWidgetTheme.checkCodeGen(listener != null);
      assert FloatWidgetTheme.checkCodeGen(isAccessible());
      assert FloatWidgetTheme.checkCodeGen(tenthListeners != null);
      if (tenthListeners != null) {
         ListenerList listeners = (ListenerList) tenthListeners.get(this);
         if (listeners != null) {
            listeners.removeListener(listener);
            if (listeners.getListenerCount() == 0) {
            	tenthListeners.remove(this);
            }
         }
      }
   }
   
   /**
    * Returns eleventhValue as stored.
    */
   public ClipLauncher getEleventhValue() {
	      assert FloatWidgetTheme.checkCodeGen(isAccessible());
      return eleventhValue;
   }

   
   /**
    * Narrows to ClipLauncher for the eleventh slot before delegating.
    */
   public void setEleventhValue(ValueTarget target) {
	      assert FloatWidgetTheme.checkCodeGen(isAccessible());
	      assert FloatWidgetTheme.checkCodeGen(target instanceof ClipLauncher);
	      assert FloatWidgetTheme.checkCodeGen(isAccessible());
	      setEleventhValue((ClipLauncher) target);
   }
   
   /**
    * Replaces the eleventh launcher. Whether the widget takes ownership depends on
    * eleventhProperty's scope, read at the start of each call.
    */
   protected void setEleventhValue(ClipLauncher value) {
      assert value != null;
      assert value instanceof ClipLauncher;
      assert isAccessible();
      final boolean ownership = getSchema().eleventhProperty().getScope() == SharedScope.STRONG;
      if (!value.equals(eleventhValue)) {
         // Runs before any field change, so prepareChange can still see the previous eleventh
         // launcher.
         prepareChange(getSchema().eleventhProperty(), this, value, false);
         ClipLauncher oldValue = eleventhValue;
         eleventhValue = value;
         if (value != null && ownership) {
            value.setParent(getSchema().eleventhProperty(), this);
            addChild((com.drarovan.ramona.core.Binding) value);
         }
         onEleventhChanged(oldValue);
         if (eleventhListeners != null) {
            ListenerList listeners = (ListenerList) eleventhListeners.get(this);
            if (listeners != null) {
               listeners.fireValueChanged(new com.drarovan.ramona.core.ValueChangeEvent(
                  this, getSchema().eleventhProperty()), value, oldValue);
            }
         }
         // Under STRONG scope the previous launcher is detached here, after listeners have
         // received (new, old).
         if (oldValue != null && ownership) {
            oldValue.setParent((ChangeSource) null, (com.drarovan.ramona.core.Binding) null);
         }
      }
   }

   /**
    * Subclass hook for custom behavior executed when the 'eleventh' value changes.
    * @param oldValue The previous value.
    */
   protected void onEleventhChanged(ClipLauncher oldValue) {
      assert FloatWidgetTheme.checkCodeGen(isAccessible());
   }
   
   /**
    * Adds an eleventh-slot listener; the list is created for this widget on its first
    * registration.
    */
   public void addEleventhListener(ValueListener listener) {
	      assert FloatWidgetTheme.checkCodeGen(listener != null);
	      assert FloatWidgetTheme.checkCodeGen(isAccessible());
	      assert FloatWidgetTheme.checkCodeGen(!isDisposed());
      if (eleventhListeners == null) {
    	  eleventhListeners = new HashMap<>();
      }
      ListenerList listeners = (ListenerList) eleventhListeners.get(this);
      if (listeners == null) {
         listeners = new ListenerList();
         eleventhListeners.put(this, listeners);
      }
      listeners.addListener(listener);
   }
   
   /**
    * Removes an eleventh-slot listener, dropping the entry for this widget when no listener
    * remains.
    */
   public void removeEleventhListener(ValueListener listener) {
      assert FloatWidgetTheme.checkCodeGen(listener != null);
      assert FloatWidgetTheme.checkCodeGen(isAccessible());
      assert FloatWidgetTheme.checkCodeGen(eleventhListeners != null);
      if (eleventhListeners != null) {
         ListenerList listeners = (ListenerList) eleventhListeners.get(this);
         if (listeners != null) {
            listeners.removeListener(listener);
            if (listeners.getListenerCount() == 0) {
            	eleventhListeners.remove(this);
            }
         }
      }
   }
   
   /**
    * Returns twelfthValue; null only if initialize never stored one.
    */
   public ClipLauncher getTwelfthValue() {
	      assert FloatWidgetTheme.checkCodeGen(isAccessible());
      return twelfthValue;
   }

   
   /**
    * Public twelfth-slot setter; a null or non-launcher target fails the instanceof assertion.
    */
   public void setTwelfthValue(ValueTarget target) {
	      assert FloatWidgetTheme.checkCodeGen(isAccessible());
	      assert FloatWidgetTheme.checkCodeGen(target instanceof ClipLauncher);
	      assert FloatWidgetTheme.checkCodeGen(isAccessible());
	      setTwelfthValue((ClipLauncher) target);
   }
   
   /**
    * Example without STRONG scope: twelfthValue is W1, the call passes W2; prepareChange runs, W2
    * is stored, onTwelfthChanged(W1) and the listeners run, and no setParent or addChild call
    * happens.
    */
   protected void setTwelfthValue(ClipLauncher value) {
      assert value != null;
      assert value instanceof ClipLauncher;
      assert isAccessible();
      final boolean ownership = getSchema().twelfthProperty().getScope() == SharedScope.STRONG;
      if (!value.equals(twelfthValue)) {
         prepareChange(getSchema().twelfthProperty(), this, value, false);
         ClipLauncher oldValue = twelfthValue;
         twelfthValue = value;
         if (value != null && ownership) {
            value.setParent(getSchema().twelfthProperty(), this);
            addChild((com.drarovan.ramona.core.Binding) value);
         }
         // The hook is the extension point for subclasses; the default does nothing beyond an
         // assertion.
         onTwelfthChanged(oldValue);
         if (twelfthListeners != null) {
            ListenerList listeners = (ListenerList) twelfthListeners.get(this);
            if (listeners != null) {
               listeners.fireValueChanged(new com.drarovan.ramona.core.ValueChangeEvent(
                  this, getSchema().twelfthProperty()), value, oldValue);
            }
         }
         if (oldValue != null && ownership) {
            oldValue.setParent((ChangeSource) null, (com.drarovan.ramona.core.Binding) null);
         }
      }
   }

   /**
    * Subclass hook for custom behavior executed when the 'twelfth' value changes.
    * @param oldValue The previous value.
    */
   protected void onTwelfthChanged(ClipLauncher oldValue) {
      assert FloatWidgetTheme.checkCodeGen(isAccessible());
   }
   
   /**
    * Adds a twelfth-slot listener, creating the shared map on the first use by any widget.
    */
   public void addTwelfthListener(ValueListener listener) {
	      assert FloatWidgetTheme.checkCodeGen(listener != null);
	      assert FloatWidgetTheme.checkCodeGen(isAccessible());
	      assert FloatWidgetTheme.checkCodeGen(!isDisposed());
      if (twelfthListeners == null) {
    	  twelfthListeners = new HashMap<>();
      }
      ListenerList listeners = (ListenerList) twelfthListeners.get(this);
      if (listeners == null) {
         listeners = new ListenerList();
         twelfthListeners.put(this, listeners);
      }
      listeners.addListener(listener);
   }
   
   /**
    * Removes a twelfth-slot listener and removes the widget's key once its list is empty.
    */
   public void removeTwelfthListener(ValueListener listener) {
      assert FloatWidgetTheme.checkCodeGen(listener != null);
      assert FloatWidgetTheme.checkCodeGen(isAccessible());
      assert FloatWidgetTheme.checkCodeGen(twelfthListeners != null);
      if (twelfthListeners != null) {
         ListenerList listeners = (ListenerList) twelfthListeners.get(this);
         if (listeners != null) {
            listeners.removeListener(listener);
            if (listeners.getListenerCount() == 0) {
            	twelfthListeners.remove(this);
            }
         }
      }
   }
   
   /**
    * Returns thirteenthValue as stored.
    */
   public ClipLauncher getThirteenthValue() {
	      assert FloatWidgetTheme.checkCodeGen(isAccessible());
      return thirteenthValue;
   }

   
   /**
    * Narrows the thirteenth-slot target to ClipLauncher and delegates.
    */
   public void setThirteenthValue(ValueTarget target) {
	      assert FloatWidgetTheme.checkCodeGen(isAccessible());
	      assert FloatWidgetTheme.checkCodeGen(target instanceof ClipLauncher);
	      assert FloatWidgetTheme.checkCodeGen(isAccessible());
	      setThirteenthValue((ClipLauncher) target);
   }
   
   /**
    * Replaces the thirteenth launcher using thirteenthProperty for prepareChange, parenting and
    * the event.
    */
   protected void setThirteenthValue(ClipLauncher value) {
      assert value != null;
      assert value instanceof ClipLauncher;
      assert isAccessible();
      final boolean ownership = getSchema().thirteenthProperty().getScope() == SharedScope.STRONG;
      // No effect when the new launcher equals the current one.
      if (!value.equals(thirteenthValue)) {
         prepareChange(getSchema().thirteenthProperty(), this, value, false);
         ClipLauncher oldValue = thirteenthValue;
         thirteenthValue = value;
         if (value != null && ownership) {
            value.setParent(getSchema().thirteenthProperty(), this);
            addChild((com.drarovan.ramona.core.Binding) value);
         }
         onThirteenthChanged(oldValue);
         if (thirteenthListeners != null) {
            ListenerList listeners = (ListenerList) thirteenthListeners.get(this);
            if (listeners != null) {
               listeners.fireValueChanged(new com.drarovan.ramona.core.ValueChangeEvent(
                  this, getSchema().thirteenthProperty()), value, oldValue);
            }
         }
         // With STRONG scope the previous thirteenth launcher loses its parent last, once
         // notification is done.
         if (oldValue != null && ownership) {
            oldValue.setParent((ChangeSource) null, (com.drarovan.ramona.core.Binding) null);
         }
      }
   }

   /**
    * Subclass hook for custom behavior executed when the 'thirteenth' value changes.
    * @param oldValue The previous value.
    */
   protected void onThirteenthChanged(ClipLauncher oldValue) {
      assert FloatWidgetTheme.checkCodeGen(isAccessible());
   }
   
   /**
    * Adds a thirteenth-slot listener to this widget's list in the static map.
    */
   public void addThirteenthListener(ValueListener listener) {
	      assert FloatWidgetTheme.checkCodeGen(listener != null);
	      assert FloatWidgetTheme.checkCodeGen(isAccessible());
	      assert FloatWidgetTheme.checkCodeGen(!isDisposed());
      if (thirteenthListeners == null) {
    	  thirteenthListeners = new HashMap<>();
      }
      ListenerList listeners = (ListenerList) thirteenthListeners.get(this);
      if (listeners == null) {
         listeners = new ListenerList();
         thirteenthListeners.put(this, listeners);
      }
      listeners.addListener(listener);
   }
   
   /**
    * Removes a thirteenth-slot listener. Example: after the only listener is removed, the map has
    * no key for this widget, so a later add builds a new list.
    */
   public void removeThirteenthListener(ValueListener listener) {
      assert FloatWidgetTheme.checkCodeGen(listener != null);
      assert FloatWidgetTheme.checkCodeGen(isAccessible());
      assert FloatWidgetTheme.checkCodeGen(thirteenthListeners != null);
      if (thirteenthListeners != null) {
         ListenerList listeners = (ListenerList) thirteenthListeners.get(this);
         if (listeners != null) {
            listeners.removeListener(listener);
            if (listeners.getListenerCount() == 0) {
            	thirteenthListeners.remove(this);
            }
         }
      }
   }
   
   /**
    * Returns fourteenthValue behind the accessibility assertion.
    */
   public ClipLauncher getFourteenthValue() {
	      assert FloatWidgetTheme.checkCodeGen(isAccessible());
      return fourteenthValue;
   }

   
   /**
    * Public fourteenth-slot setter; with assertions off, a non-launcher target throws
    * ClassCastException at the cast.
    */
   public void setFourteenthValue(ValueTarget target) {
	      assert FloatWidgetTheme.checkCodeGen(isAccessible());
	      assert FloatWidgetTheme.checkCodeGen(target instanceof ClipLauncher);
	      assert FloatWidgetTheme.checkCodeGen(isAccessible());
	      setFourteenthValue((ClipLauncher) target);
   }
   
   /**
    * Example: fourteenthValue is F1 with STRONG scope; setting F2 calls prepareChange, stores and
    * attaches F2, calls onFourteenthChanged(F1), fires (F2, F1), then sets F1's parent to null.
    */
   protected void setFourteenthValue(ClipLauncher value) {
      assert value != null;
      assert value instanceof ClipLauncher;
      assert isAccessible();
      final boolean ownership = getSchema().fourteenthProperty().getScope() == SharedScope.STRONG;
      if (!value.equals(fourteenthValue)) {
         prepareChange(getSchema().fourteenthProperty(), this, value, false);
         ClipLauncher oldValue = fourteenthValue;
         fourteenthValue = value;
         if (value != null && ownership) {
            value.setParent(getSchema().fourteenthProperty(), this);
            addChild((com.drarovan.ramona.core.Binding) value);
         }
         // The hook runs once per real change; equal values never reach it.
         onFourteenthChanged(oldValue);
         if (fourteenthListeners != null) {
            ListenerList listeners = (ListenerList) fourteenthListeners.get(this);
            if (listeners != null) {
               listeners.fireValueChanged(new com.drarovan.ramona.core.ValueChangeEvent(
                  this, getSchema().fourteenthProperty()), value, oldValue);
            }
         }
         if (oldValue != null && ownership) {
            oldValue.setParent((ChangeSource) null, (com.drarovan.ramona.core.Binding) null);
         }
      }
   }

   /**
    * Subclass hook for custom behavior executed when the 'fourteenth' value changes.
    * @param oldValue The previous value.
    */
   protected void onFourteenthChanged(ClipLauncher oldValue) {
      assert FloatWidgetTheme.checkCodeGen(isAccessible());
   }
   
   /**
    * Adds a fourteenth-slot listener, keyed by this widget.
    */
   public void addFourteenthListener(ValueListener listener) {
	      assert FloatWidgetTheme.checkCodeGen(listener != null);
	      assert FloatWidgetTheme.checkCodeGen(isAccessible());
	      assert FloatWidgetTheme.checkCodeGen(!isDisposed());
      if (fourteenthListeners == null) {
    	  fourteenthListeners = new HashMap<>();
      }
      ListenerList listeners = (ListenerList) fourteenthListeners.get(this);
      if (listeners == null) {
         listeners = new ListenerList();
         fourteenthListeners.put(this, listeners);
      }
      listeners.addListener(listener);
   }
   
   /**
    * Removes a fourteenth-slot listener and prunes this widget's entry when its list is empty.
    */
   public void removeFourteenthListener(ValueListener listener) {
      assert FloatWidgetTheme.checkCodeGen(listener != null);
      assert FloatWidgetTheme.checkCodeGen(isAccessible());
      assert FloatWidgetTheme.checkCodeGen(fourteenthListeners != null);
      if (fourteenthListeners != null) {
         ListenerList listeners = (ListenerList) fourteenthListeners.get(this);
         if (listeners != null) {
            listeners.removeListener(listener);
            if (listeners.getListenerCount() == 0) {
            	fourteenthListeners.remove(this);
            }
         }
      }
   }
   
   /**
    * Returns fifteenthValue as stored.
    */
   public ClipLauncher getFifteenthValue() {
	      assert FloatWidgetTheme.checkCodeGen(isAccessible());
      return fifteenthValue;
   }

   
   /**
    * Narrows a ValueTarget for the fifteenth slot before delegating to the protected setter.
    */
   public void setFifteenthValue(ValueTarget target) {
	      assert FloatWidgetTheme.checkCodeGen(isAccessible());
	      assert FloatWidgetTheme.checkCodeGen(target instanceof ClipLauncher);
	      assert FloatWidgetTheme.checkCodeGen(isAccessible());
	      setFifteenthValue((ClipLauncher) target);
   }
   
   /**
    * Replaces the fifteenth launcher; the schema scope of fifteenthProperty decides whether the
    * parent links change.
    */
   protected void setFifteenthValue(ClipLauncher value) {
      assert value != null;
      assert value instanceof ClipLauncher;
      assert isAccessible();
      final boolean ownership = getSchema().fifteenthProperty().getScope() == SharedScope.STRONG;
      if (!value.equals(fifteenthValue)) {
         prepareChange(getSchema().fifteenthProperty(), this, value, false);
         ClipLauncher oldValue = fifteenthValue;
         fifteenthValue = value;
         if (value != null && ownership) {
            value.setParent(getSchema().fifteenthProperty(), this);
            addChild((com.drarovan.ramona.core.Binding) value);
         }
         // onFifteenthChanged runs after the field update and before the fifteenth-slot listeners.
         onFifteenthChanged(oldValue);
         if (fifteenthListeners != null) {
            ListenerList listeners = (ListenerList) fifteenthListeners.get(this);
            if (listeners != null) {
               listeners.fireValueChanged(new com.drarovan.ramona.core.ValueChangeEvent(
                  this, getSchema().fifteenthProperty()), value, oldValue);
            }
         }
         // The old fifteenth launcher is released only when this widget owned it under STRONG
         // scope.
         if (oldValue != null && ownership) {
            oldValue.setParent((ChangeSource) null, (com.drarovan.ramona.core.Binding) null);
         }
      }
   }

   /**
    * Subclass hook for custom behavior executed when the 'fifteenth' value changes.
    * @param oldValue The previous value.
    */
   protected void onFifteenthChanged(ClipLauncher oldValue) {
      assert FloatWidgetTheme.checkCodeGen(isAccessible());
   }
   
   /**
    * Registers a fifteenth-slot listener, creating the map and this widget's list on demand.
    */
   public void addFifteenthListener(ValueListener listener) {
	      assert FloatWidgetTheme.checkCodeGen(listener != null);
	      assert FloatWidgetTheme.checkCodeGen(isAccessible());
	      assert FloatWidgetTheme.checkCodeGen(!isDisposed());
      if (fifteenthListeners == null) {
    	  fifteenthListeners = new HashMap<>();
      }
      ListenerList listeners = (ListenerList) fifteenthListeners.get(this);
      if (listeners == null) {
         listeners = new ListenerList();
         fifteenthListeners.put(this, listeners);
      }
      listeners.addListener(listener);
   }
   
   /**
    * Removes a fifteenth-slot listener, then drops the entry once no listener is left.
    */
   public void removeFifteenthListener(ValueListener listener) {
      assert FloatWidgetTheme.checkCodeGen(listener != null);
      assert FloatWidgetTheme.checkCodeGen(isAccessible());
      assert FloatWidgetTheme.checkCodeGen(fifteenthListeners != null);
      if (fifteenthListeners != null) {
         ListenerList listeners = (ListenerList) fifteenthListeners.get(this);
         if (listeners != null) {
            listeners.removeListener(listener);
            if (listeners.getListenerCount() == 0) {
            	fifteenthListeners.remove(this);
            }
         }
      }
   }
   
   /**
    * Returns sixteenthValue behind the accessibility assertion.
    */
   public ClipLauncher getSixteenthValue() {
	      assert FloatWidgetTheme.checkCodeGen(isAccessible());
      return sixteenthValue;
   }

   
   /**
    * Public sixteenth-slot setter narrowing to ClipLauncher.
    */
   public void setSixteenthValue(ValueTarget target) {
	      assert FloatWidgetTheme.checkCodeGen(isAccessible());
	      assert FloatWidgetTheme.checkCodeGen(target instanceof ClipLauncher);
	      assert FloatWidgetTheme.checkCodeGen(isAccessible());
	      setSixteenthValue((ClipLauncher) target);
   }
   
   /**
    * Example without STRONG scope: sixteenthValue is X, the call passes Y; Y is stored,
    * onSixteenthChanged(X) runs, listeners get (Y, X), and X keeps whatever parent link it had.
    */
   protected void setSixteenthValue(ClipLauncher value) {
      assert value != null;
      assert value instanceof ClipLauncher;
      assert isAccessible();
      final boolean ownership = getSchema().sixteenthProperty().getScope() == SharedScope.STRONG;
      // An equal launcher is ignored, so repeated calls with the same object cost only the equals
      // check.
      if (!value.equals(sixteenthValue)) {
         prepareChange(getSchema().sixteenthProperty(), this, value, false);
         ClipLauncher oldValue = sixteenthValue;
         sixteenthValue = value;
         if (value != null && ownership) {
            value.setParent(getSchema().sixteenthProperty(), this);
            addChild((com.drarovan.ramona.core.Binding) value);
         }
         onSixteenthChanged(oldValue);
         if (sixteenthListeners != null) {
            ListenerList listeners = (ListenerList) sixteenthListeners.get(this);
            if (listeners != null) {
               listeners.fireValueChanged(new com.drarovan.ramona.core.ValueChangeEvent(
                  this, getSchema().sixteenthProperty()), value, oldValue);
            }
         }
         if (oldValue != null && ownership) {
            oldValue.setParent((ChangeSource) null, (com.drarovan.ramona.core.Binding) null);
         }
      }
   }

   /**
    * Subclass hook for custom behavior executed when the 'sixteenth' value changes.
    * @param oldValue The previous value.
    */
   protected void onSixteenthChanged(ClipLauncher oldValue) {
      assert FloatWidgetTheme.checkCodeGen(isAccessible());
   }
   
   /**
    * Adds a sixteenth-slot listener under this widget's key.
    */
   public void addSixteenthListener(ValueListener listener) {
	      assert FloatWidgetTheme.checkCodeGen(listener != null);
	      assert FloatWidgetTheme.checkCodeGen(isAccessible());
	      assert FloatWidgetTheme.checkCodeGen(!isDisposed());
      if (sixteenthListeners == null) {
    	  sixteenthListeners = new HashMap<>();
      }
      ListenerList listeners = (ListenerList) sixteenthListeners.get(this);
      if (listeners == null) {
         listeners = new ListenerList();
         sixteenthListeners.put(this, listeners);
      }
      listeners.addListener(listener);
   }
   
   /**
    * Removes a sixteenth-slot listener and deletes the widget's key when its list empties.
    */
   public void removeSixteenthListener(ValueListener listener) {
      assert FloatWidgetTheme.checkCodeGen(listener != null);
      assert FloatWidgetTheme.checkCodeGen(isAccessible());
      assert FloatWidgetTheme.checkCodeGen(sixteenthListeners != null);
      if (sixteenthListeners != null) {
         ListenerList listeners = (ListenerList) sixteenthListeners.get(this);
         if (listeners != null) {
            listeners.removeListener(listener);
            if (listeners.getListenerCount() == 0) {
            	sixteenthListeners.remove(this);
            }
         }
      }
   }
   
   /**
    * Returns seventeenthValue as stored.
    */
   public ClipLauncher getSeventeenthValue() {
	      assert FloatWidgetTheme.checkCodeGen(isAccessible());
      return seventeenthValue;
   }

   
   /**
    * Narrows the seventeenth-slot target; a null target fails the instanceof assertion.
    */
   public void setSeventeenthValue(ValueTarget target) {
	      assert FloatWidgetTheme.checkCodeGen(isAccessible());
	      assert FloatWidgetTheme.checkCodeGen(target instanceof ClipLauncher);
	      assert FloatWidgetTheme.checkCodeGen(isAccessible());
	      setSeventeenthValue((ClipLauncher) target);
   }
   
   /**
    * Replaces the seventeenth launcher, telling prepareChange, the hook and the listeners in that
    * order.
    */
   protected void setSeventeenthValue(ClipLauncher value) {
      assert value != null;
      assert value instanceof ClipLauncher;
      assert isAccessible();
      final boolean ownership = getSchema().seventeenthProperty().getScope() == SharedScope.STRONG;
      if (!value.equals(seventeenthValue)) {
         prepareChange(getSchema().seventeenthProperty(), this, value, false);
         ClipLauncher oldValue = seventeenthValue;
         seventeenthValue = value;
         // Under STRONG scope the new launcher is attached here before onSeventeenthChanged runs.
         if (value != null && ownership) {
            value.setParent(getSchema().seventeenthProperty(), this);
            addChild((com.drarovan.ramona.core.Binding) value);
         }
         onSeventeenthChanged(oldValue);
         if (seventeenthListeners != null) {
            ListenerList listeners = (ListenerList) seventeenthListeners.get(this);
            if (listeners != null) {
               listeners.fireValueChanged(new com.drarovan.ramona.core.ValueChangeEvent(
                  this, getSchema().seventeenthProperty()), value, oldValue);
            }
         }
         // The old seventeenth launcher is detached after notification, and only under STRONG
         // scope.
         if (oldValue != null && ownership) {
            oldValue.setParent((ChangeSource) null, (com.drarovan.ramona.core.Binding) null);
         }
      }
   }

   /**
    * Subclass hook for custom behavior executed when the 'seventeenth' value changes.
    * @param oldValue The previous value.
    */
   protected void onSeventeenthChanged(ClipLauncher oldValue) {
      assert FloatWidgetTheme.checkCodeGen(isAccessible());
   }
   
   /**
    * Adds a seventeenth-slot listener; the static map is created on the first registration by any
    * widget.
    */
   public void addSeventeenthListener(ValueListener listener) {
	      assert FloatWidgetTheme.checkCodeGen(listener != null);
	      assert FloatWidgetTheme.checkCodeGen(isAccessible());
	      assert FloatWidgetTheme.checkCodeGen(!isDisposed());
      if (seventeenthListeners == null) {
    	  seventeenthListeners = new HashMap<>();
      }
      ListenerList listeners = (ListenerList) seventeenthListeners.get(this);
      if (listeners == null) {
         listeners = new ListenerList();
         seventeenthListeners.put(this, listeners);
      }
      listeners.addListener(listener);
   }
   
   /**
    * Removes a seventeenth-slot listener and clears the entry when the count drops to zero.
    */
   public void removeSeventeenthListener(ValueListener listener) {
      assert FloatWidgetTheme.checkCodeGen(listener != null);
      assert FloatWidgetTheme.checkCodeGen(isAccessible());
      assert FloatWidgetTheme.checkCodeGen(seventeenthListeners != null);
      if (seventeenthListeners != null) {
         ListenerList listeners = (ListenerList) seventeenthListeners.get(this);
         if (listeners != null) {
            listeners.removeListener(listener);
            if (listeners.getListenerCount() == 0) {
            	seventeenthListeners.remove(this);
            }
         }
      }
   }
   
   /**
    * Returns eighteenthValue behind the accessibility assertion.
    */
   public ClipLauncher getEighteenthValue() {
	      assert FloatWidgetTheme.checkCodeGen(isAccessible());
      return eighteenthValue;
   }

   
   /**
    * Public eighteenth-slot setter; the runtime type must be ClipLauncher.
    */
   public void setEighteenthValue(ValueTarget target) {
	      assert FloatWidgetTheme.checkCodeGen(isAccessible());
	      assert FloatWidgetTheme.checkCodeGen(target instanceof ClipLauncher);
	      assert FloatWidgetTheme.checkCodeGen(isAccessible());
	      setEighteenthValue((ClipLauncher) target);
   }
   
   /**
    * Example: eighteenthValue is G1 with STRONG scope; setting G2 attaches G2, runs
    * onEighteenthChanged(G1), fires (G2, G1), then detaches G1.
    */
   protected void setEighteenthValue(ClipLauncher value) {
      assert value != null;
      assert value instanceof ClipLauncher;
      assert isAccessible();
      final boolean ownership = getSchema().eighteenthProperty().getScope() == SharedScope.STRONG;
      if (!value.equals(eighteenthValue)) {
         // prepareChange gets the eighteenth property, this widget and the incoming launcher
         // before anything is stored.
         prepareChange(getSchema().eighteenthProperty(), this, value, false);
         ClipLauncher oldValue = eighteenthValue;
         eighteenthValue = value;
         if (value != null && ownership) {
            value.setParent(getSchema().eighteenthProperty(), this);
            addChild((com.drarovan.ramona.core.Binding) value);
         }
         onEighteenthChanged(oldValue);
         if (eighteenthListeners != null) {
            ListenerList listeners = (ListenerList) eighteenthListeners.get(this);
            if (listeners != null) {
               listeners.fireValueChanged(new com.drarovan.ramona.core.ValueChangeEvent(
                  this, getSchema().eighteenthProperty()), value, oldValue);
            }
         }
         if (oldValue != null && ownership) {
            oldValue.setParent((ChangeSource) null, (com.drarovan.ramona.core.Binding) null);
         }
      }
   }

   /**
    * Subclass hook for custom behavior executed when the 'eighteenth' value changes.
    * @param oldValue The previous value.
    */
   protected void onEighteenthChanged(ClipLauncher oldValue) {
      assert FloatWidgetTheme.checkCodeGen(isAccessible());
   }
   
   /**
    * Adds an eighteenth-slot listener to this widget's list.
    */
   public void addEighteenthListener(ValueListener listener) {
	      assert FloatWidgetTheme.checkCodeGen(listener != null);
	      assert FloatWidgetTheme.checkCodeGen(isAccessible());
	      assert FloatWidgetTheme.checkCodeGen(!isDisposed());
      if (eighteenthListeners == null) {
    	  eighteenthListeners = new HashMap<>();
      }
      ListenerList listeners = (ListenerList) eighteenthListeners.get(this);
      if (listeners == null) {
         listeners = new ListenerList();
         eighteenthListeners.put(this, listeners);
      }
      listeners.addListener(listener);
   }
   
   /**
    * Removes an eighteenth-slot listener, pruning this widget's entry once it is empty.
    */
   public void removeEighteenthListener(ValueListener listener) {
      assert FloatWidgetTheme.checkCodeGen(listener != null);
      assert FloatWidgetTheme.checkCodeGen(isAccessible());
      assert FloatWidgetTheme.checkCodeGen(eighteenthListeners != null);
      if (eighteenthListeners != null) {
         ListenerList listeners = (ListenerList) eighteenthListeners.get(this);
         if (listeners != null) {
            listeners.removeListener(listener);
            if (listeners.getListenerCount() == 0) {
            	eighteenthListeners.remove(this);
            }
         }
      }
   }
   
   /**
    * Returns nineteenthValue as stored.
    */
   public ClipLauncher getNineteenthValue() {
	      assert FloatWidgetTheme.checkCodeGen(isAccessible());
      return nineteenthValue;
   }

   
   /**
    * Narrows a ValueTarget for the nineteenth slot and delegates.
    */
   public void setNineteenthValue(ValueTarget target) {
	      assert FloatWidgetTheme.checkCodeGen(isAccessible());
	      assert FloatWidgetTheme.checkCodeGen(target instanceof ClipLauncher);
	      assert FloatWidgetTheme.checkCodeGen(isAccessible());
	      setNineteenthValue((ClipLauncher) target);
   }
   
   /**
    * Replaces the nineteenth launcher. Without STRONG scope only the field, hook and event change;
    * with it, the new launcher is also attached and the old one released.
    */
   protected void setNineteenthValue(ClipLauncher value) {
      assert value != null;
      assert value instanceof ClipLauncher;
      assert isAccessible();
      final boolean ownership = getSchema().nineteenthProperty().getScope() == SharedScope.STRONG;
      if (!value.equals(nineteenthValue)) {
         prepareChange(getSchema().nineteenthProperty(), this, value, false);
         ClipLauncher oldValue = nineteenthValue;
         nineteenthValue = value;
         if (value != null && ownership) {
            value.setParent(getSchema().nineteenthProperty(), this);
            addChild((com.drarovan.ramona.core.Binding) value);
         }
         // onNineteenthChanged receives the launcher that was replaced.
         onNineteenthChanged(oldValue);
         if (nineteenthListeners != null) {
            ListenerList listeners = (ListenerList) nineteenthListeners.get(this);
            if (listeners != null) {
               listeners.fireValueChanged(new com.drarovan.ramona.core.ValueChangeEvent(
                  this, getSchema().nineteenthProperty()), value, oldValue);
            }
         }
         // Detaching after listeners lets them still reach the old launcher through its parent
         // link.
         if (oldValue != null && ownership) {
            oldValue.setParent((ChangeSource) null, (com.drarovan.ramona.core.Binding) null);
         }
      }
   }

   /**
    * Subclass hook for custom behavior executed when the 'nineteenth' value changes.
    * @param oldValue The previous value.
    */
   protected void onNineteenthChanged(ClipLauncher oldValue) {
      assert FloatWidgetTheme.checkCodeGen(isAccessible());
   }
   
   /**
    * Adds a nineteenth-slot listener, creating the map and this widget's list as needed.
    */
   public void addNineteenthListener(ValueListener listener) {
	      assert FloatWidgetTheme.checkCodeGen(listener != null);
	      assert FloatWidgetTheme.checkCodeGen(isAccessible());
	      assert FloatWidgetTheme.checkCodeGen(!isDisposed());
      if (nineteenthListeners == null) {
    	  nineteenthListeners = new HashMap<>();
      }
      ListenerList listeners = (ListenerList) nineteenthListeners.get(this);
      if (listeners == null) {
         listeners = new ListenerList();
         nineteenthListeners.put(this, listeners);
      }
      listeners.addListener(listener);
   }
   
   /**
    * Removes a nineteenth-slot listener and removes the widget's key when no listener remains.
    */
   public void removeNineteenthListener(ValueListener listener) {
      assert FloatWidgetTheme.checkCodeGen(listener != null);
      assert FloatWidgetTheme.checkCodeGen(isAccessible());
      assert FloatWidgetTheme.checkCodeGen(nineteenthListeners != null);
      if (nineteenthListeners != null) {
         ListenerList listeners = (ListenerList) nineteenthListeners.get(this);
         if (listeners != null) {
            listeners.removeListener(listener);
            if (listeners.getListenerCount() == 0) {
            	nineteenthListeners.remove(this);
            }
         }
      }
   }
   
   /**
    * Returns twentiethValue behind the accessibility assertion.
    */
   public ClipLauncher getTwentiethValue() {
	      assert FloatWidgetTheme.checkCodeGen(isAccessible());
      return twentiethValue;
   }

   
   /**
    * Public twentieth-slot setter narrowing to ClipLauncher; a wrong type fails the assertion or
    * the cast.
    */
   public void setTwentiethValue(ValueTarget target) {
	      assert FloatWidgetTheme.checkCodeGen(isAccessible());
	      assert FloatWidgetTheme.checkCodeGen(target instanceof ClipLauncher);
	      assert FloatWidgetTheme.checkCodeGen(isAccessible());
	      setTwentiethValue((ClipLauncher) target);
   }
   
   /**
    * Example without STRONG scope: twentiethValue is V1, the call passes V2; prepareChange runs,
    * V2 is stored, the hook gets V1, listeners get (V2, V1), and no parent link changes.
    */
   protected void setTwentiethValue(ClipLauncher value) {
      assert value != null;
      assert value instanceof ClipLauncher;
      assert isAccessible();
      final boolean ownership = getSchema().twentiethProperty().getScope() == SharedScope.STRONG;
      // An equal launcher leaves the slot as it is and notifies nobody.
      if (!value.equals(twentiethValue)) {
         prepareChange(getSchema().twentiethProperty(), this, value, false);
         ClipLauncher oldValue = twentiethValue;
         twentiethValue = value;
         if (value != null && ownership) {
            value.setParent(getSchema().twentiethProperty(), this);
            addChild((com.drarovan.ramona.core.Binding) value);
         }
         onTwentiethChanged(oldValue);
         if (twentiethListeners != null) {
            ListenerList listeners = (ListenerList) twentiethListeners.get(this);
            if (listeners != null) {
               listeners.fireValueChanged(new com.drarovan.ramona.core.ValueChangeEvent(
                  this, getSchema().twentiethProperty()), value, oldValue);
            }
         }
         if (oldValue != null && ownership) {
            oldValue.setParent((ChangeSource) null, (com.drarovan.ramona.core.Binding) null);
         }
      }
   }

   /**
    * Subclass hook for custom behavior executed when the 'twentieth' value changes.
    * @param oldValue The previous value.
    */
   protected void onTwentiethChanged(ClipLauncher oldValue) {
      assert FloatWidgetTheme.checkCodeGen(isAccessible());
   }
   
   /**
    * Adds a twentieth-slot listener under this widget's key in the shared map.
    */
   public void addTwentiethListener(ValueListener listener) {
	      assert FloatWidgetTheme.checkCodeGen(listener != null);
	      assert FloatWidgetTheme.checkCodeGen(isAccessible());
	      assert FloatWidgetTheme.checkCodeGen(!isDisposed());
      if (twentiethListeners == null) {
    	  twentiethListeners = new HashMap<>();
      }
      ListenerList listeners = (ListenerList) twentiethListeners.get(this);
      if (listeners == null) {
         listeners = new ListenerList();
         twentiethListeners.put(this, listeners);
      }
      listeners.addListener(listener);
   }
   
   /**
    * Removes a twentieth-slot listener and drops the widget's entry once its list is empty.
    */
   public void removeTwentiethListener(ValueListener listener) {
      assert FloatWidgetTheme.checkCodeGen(listener != null);
      assert FloatWidgetTheme.checkCodeGen(isAccessible());
      assert FloatWidgetTheme.checkCodeGen(twentiethListeners != null);
      if (twentiethListeners != null) {
         ListenerList listeners = (ListenerList) twentiethListeners.get(this);
         if (listeners != null) {
            listeners.removeListener(listener);
            if (listeners.getListenerCount() == 0) {
            	twentiethListeners.remove(this);
            }
         }
      }
   }
   
   /**
    * Returns twentyFirstValue as stored.
    */
   public ClipLauncher getTwentyFirstValue() {
	      assert FloatWidgetTheme.checkCodeGen(isAccessible());
      return twentyFirstValue;
   }

   
   /**
    * Narrows the twenty-first slot's target to ClipLauncher before delegating.
    */
   public void setTwentyFirstValue(ValueTarget target) {
	      assert FloatWidgetTheme.checkCodeGen(isAccessible());
	      assert FloatWidgetTheme.checkCodeGen(target instanceof ClipLauncher);
	      assert FloatWidgetTheme.checkCodeGen(isAccessible());
	      setTwentyFirstValue((ClipLauncher) target);
   }
   
   /**
    * Replaces the twenty-first launcher; twentyFirstProperty supplies the scope, the prepareChange
    * property and the event property.
    */
   protected void setTwentyFirstValue(ClipLauncher value) {
      assert value != null;
      assert value instanceof ClipLauncher;
      assert isAccessible();
      final boolean ownership = getSchema().twentyFirstProperty().getScope() == SharedScope.STRONG;
      if (!value.equals(twentyFirstValue)) {
         prepareChange(getSchema().twentyFirstProperty(), this, value, false);
         ClipLauncher oldValue = twentyFirstValue;
         twentyFirstValue = value;
         if (value != null && ownership) {
            value.setParent(getSchema().twentyFirstProperty(), this);
            addChild((com.drarovan.ramona.core.Binding) value);
         }
         // The hook runs with the previous launcher while the new one is already stored.
         onTwentyFirstChanged(oldValue);
         if (twentyFirstListeners != null) {
            ListenerList listeners = (ListenerList) twentyFirstListeners.get(this);
            if (listeners != null) {
               listeners.fireValueChanged(new com.drarovan.ramona.core.ValueChangeEvent(
                  this, getSchema().twentyFirstProperty()), value, oldValue);
            }
         }
         // Under STRONG scope the old twenty-first launcher is released last.
         if (oldValue != null && ownership) {
            oldValue.setParent((ChangeSource) null, (com.drarovan.ramona.core.Binding) null);
         }
      }
   }

   /**
    * Subclass hook for custom behavior executed when the 'twentyFirst' value changes.
    * @param oldValue The previous value.
    */
   protected void onTwentyFirstChanged(ClipLauncher oldValue) {
      assert FloatWidgetTheme.checkCodeGen(isAccessible());
   }
   
   /**
    * Adds a twenty-first-slot listener, creating the map on the first registration by any widget.
    */
   public void addTwentyFirstListener(ValueListener listener) {
	      assert FloatWidgetTheme.checkCodeGen(listener != null);
	      assert FloatWidgetTheme.checkCodeGen(isAccessible());
	      assert FloatWidgetTheme.checkCodeGen(!isDisposed());
      if (twentyFirstListeners == null) {
    	  twentyFirstListeners = new HashMap<>();
      }
      ListenerList listeners = (ListenerList) twentyFirstListeners.get(this);
      if (listeners == null) {
         listeners = new ListenerList();
         twentyFirstListeners.put(this, listeners);
      }
      listeners.addListener(listener);
   }
   
   /**
    * Removes a twenty-first-slot listener and prunes the widget's entry when empty.
    */
   public void removeTwentyFirstListener(ValueListener listener) {
      assert FloatWidgetTheme.checkCodeGen(listener != null);
      assert FloatWidgetTheme.checkCodeGen(isAccessible());
      assert FloatWidgetTheme.checkCodeGen(twentyFirstListeners != null);
      if (twentyFirstListeners != null) {
         ListenerList listeners = (ListenerList) twentyFirstListeners.get(this);
         if (listeners != null) {
            listeners.removeListener(listener);
            if (listeners.getListenerCount() == 0) {
            	twentyFirstListeners.remove(this);
            }
         }
      }
   }
   
   /**
    * Returns twentySecondValue, the last launcher seeded by initialize before the ValueReference
    * slots.
    */
   public ClipLauncher getTwentySecondValue() {
	      assert FloatWidgetTheme.checkCodeGen(isAccessible());
      return twentySecondValue;
   }

   
   /**
    * Public twenty-second-slot setter; the runtime type must be ClipLauncher.
    */
   public void setTwentySecondValue(ValueTarget target) {
	      assert FloatWidgetTheme.checkCodeGen(isAccessible());
	      assert FloatWidgetTheme.checkCodeGen(target instanceof ClipLauncher);
	      assert FloatWidgetTheme.checkCodeGen(isAccessible());
	      setTwentySecondValue((ClipLauncher) target);
   }
   
   /**
    * Example: twentySecondValue is K1 with STRONG scope; setting K2 attaches K2, runs
    * onTwentySecondChanged(K1), fires (K2, K1), then detaches K1.
    */
   protected void setTwentySecondValue(ClipLauncher value) {
      assert value != null;
      assert value instanceof ClipLauncher;
      assert isAccessible();
      final boolean ownership = getSchema().twentySecondProperty().getScope() == SharedScope.STRONG;
      // Equality via equals: an equal launcher triggers nothing.
      if (!value.equals(twentySecondValue)) {
         prepareChange(getSchema().twentySecondProperty(), this, value, false);
         ClipLauncher oldValue = twentySecondValue;
         twentySecondValue = value;
         if (value != null && ownership) {
            value.setParent(getSchema().twentySecondProperty(), this);
            addChild((com.drarovan.ramona.core.Binding) value);
         }
         onTwentySecondChanged(oldValue);
         if (twentySecondListeners != null) {
            ListenerList listeners = (ListenerList) twentySecondListeners.get(this);
            if (listeners != null) {
               listeners.fireValueChanged(new com.drarovan.ramona.core.ValueChangeEvent(
                  this, getSchema().twentySecondProperty()), value, oldValue);
            }
         }
         if (oldValue != null && ownership) {
            oldValue.setParent((ChangeSource) null, (com.drarovan.ramona.core.Binding) null);
         }
      }
   }

   /**
    * Subclass hook for custom behavior executed when the 'twentySecond' value changes.
    * @param oldValue The previous value.
    */
   protected void onTwentySecondChanged(ClipLauncher oldValue) {
      assert FloatWidgetTheme.checkCodeGen(isAccessible());
   }
   
   /**
    * Adds a twenty-second-slot listener to this widget's list in the static map.
    */
   public void addTwentySecondListener(ValueListener listener) {
	      assert FloatWidgetTheme.checkCodeGen(listener != null);
	      assert FloatWidgetTheme.checkCodeGen(isAccessible());
	      assert FloatWidgetTheme.checkCodeGen(!isDisposed());
      if (twentySecondListeners == null) {
    	  twentySecondListeners = new HashMap<>();
      }
      ListenerList listeners = (ListenerList) twentySecondListeners.get(this);
      if (listeners == null) {
         listeners = new ListenerList();
         twentySecondListeners.put(this, listeners);
      }
      listeners.addListener(listener);
   }
   
   /**
    * Removes a twenty-second-slot listener and deletes the widget's key once no listener remains.
    */
   public void removeTwentySecondListener(ValueListener listener) {
      assert FloatWidgetTheme.checkCodeGen(listener != null);
      assert FloatWidgetTheme.checkCodeGen(isAccessible());
      assert FloatWidgetTheme.checkCodeGen(twentySecondListeners != null);
      if (twentySecondListeners != null) {
         ListenerList listeners = (ListenerList) twentySecondListeners.get(this);
         if (listeners != null) {
            listeners.removeListener(listener);
            if (listeners.getListenerCount() == 0) {
            	twentySecondListeners.remove(this);
            }
         }
      }
   }
   
   /**
    * Returns the first ValueReference slot, set by createChildren or readFrom rather than
    * initialize.
    */
   public ValueReference getTwentyThirdValue() {
	      assert FloatWidgetTheme.checkCodeGen(isAccessible());
      return twentyThirdValue;
   }

   
   /**
    * Takes a ReferenceTarget and requires a ValueReference; with assertions off, another type
    * throws ClassCastException at the cast.
    */
   public void setTwentyThirdValue(ReferenceTarget reference) {
	      assert FloatWidgetTheme.checkCodeGen(isAccessible());
	      assert FloatWidgetTheme.checkCodeGen(reference instanceof ValueReference);
	      assert FloatWidgetTheme.checkCodeGen(isAccessible());
	      setTwentyThirdValue((ValueReference) reference);
   }
   
   /**
    * Unlike the launcher setters, this one reads no schema scope: the new reference is always
    * parented and added as a child, and a non-null old reference is always detached. Example:
    * twentyThirdValue is R1; setting R2 attaches R2, calls the hook with R1, fires (R2, R1), then
    * clears R1's parent.
    */
   protected void setTwentyThirdValue(ValueReference value) {
      assert value != null;
      assert value instanceof ValueReference;
      assert isAccessible();
      if (!value.equals(twentyThirdValue)) {
         // Passes true as the last argument, where every launcher, handle and bank setter passes
         // false.
         prepareChange(getSchema().twentyThirdProperty(), this, value, true);
         ValueReference oldValue = twentyThirdValue;
         twentyThirdValue = value;
         if (value != null) {
            value.setParent(getSchema().twentyThirdProperty(), this);
            addChild(value);
         }
         // The hook runs after R2-style attachment, so it sees the new reference already parented
         // here.
         onTwentyThirdChanged(oldValue);
         if (twentyThirdListeners != null) {
            ListenerList listeners = (ListenerList) twentyThirdListeners.get(this);
            if (listeners != null) {
               listeners.fireValueChanged(new com.drarovan.ramona.core.ValueChangeEvent(
                  this, getSchema().twentyThirdProperty()), value, oldValue);
            }
         }
         // The old reference is detached after listeners run; the null check covers a slot that
         // has never been filled.
         if (oldValue != null) {
            oldValue.setParent((ChangeSource) null, (com.drarovan.ramona.core.Binding) null);
         }
      }
   }

   /**
    * Subclass hook for custom behavior executed when the 'twentyThird' value changes.
    * @param oldValue The previous value.
    */
   protected void onTwentyThirdChanged(ValueReference oldValue) {
      assert FloatWidgetTheme.checkCodeGen(isAccessible());
   }
   
   /**
    * Adds a twenty-third-slot listener; events for this slot carry ValueReference values.
    */
   public void addTwentyThirdListener(ValueListener listener) {
	      assert FloatWidgetTheme.checkCodeGen(listener != null);
	      assert FloatWidgetTheme.checkCodeGen(isAccessible());
	      assert FloatWidgetTheme.checkCodeGen(!isDisposed());
      if (twentyThirdListeners == null) {
    	  twentyThirdListeners = new HashMap<>();
      }
      ListenerList listeners = (ListenerList) twentyThirdListeners.get(this);
      if (listeners == null) {
         listeners = new ListenerList();
         twentyThirdListeners.put(this, listeners);
      }
      listeners.addListener(listener);
   }
   
   /**
    * Removes a twenty-third-slot listener and drops the widget's entry once its list is empty.
    */
   public void removeTwentyThirdListener(ValueListener listener) {
      assert FloatWidgetTheme.checkCodeGen(listener != null);
      assert FloatWidgetTheme.checkCodeGen(isAccessible());
      assert FloatWidgetTheme.checkCodeGen(twentyThirdListeners != null);
      if (twentyThirdListeners != null) {
         ListenerList listeners = (ListenerList) twentyThirdListeners.get(this);
         if (listeners != null) {
            listeners.removeListener(listener);
            if (listeners.getListenerCount() == 0) {
            	twentyThirdListeners.remove(this);
            }
         }
      }
   }
   
   /**
    * Returns the twenty-fourth slot's reference as stored.
    */
   public ValueReference getTwentyFourthValue() {
	      assert FloatWidgetTheme.checkCodeGen(isAccessible());
      return twentyFourthValue;
   }

   
   /**
    * Narrows a ReferenceTarget to ValueReference for the twenty-fourth slot and delegates.
    */
   public void setTwentyFourthValue(ReferenceTarget reference) {
	      assert FloatWidgetTheme.checkCodeGen(isAccessible());
	      assert FloatWidgetTheme.checkCodeGen(reference instanceof ValueReference);
	      assert FloatWidgetTheme.checkCodeGen(isAccessible());
	      setTwentyFourthValue((ValueReference) reference);
   }
   
   /**
    * Replaces the twenty-fourth reference. Ownership is unconditional: the new reference is
    * attached and the previous one detached, regardless of scope.
    */
   protected void setTwentyFourthValue(ValueReference value) {
      assert value != null;
      assert value instanceof ValueReference;
      assert isAccessible();
      if (!value.equals(twentyFourthValue)) {
         // The true argument distinguishes this reference change from the launcher-slot changes
         // that pass false.
         prepareChange(getSchema().twentyFourthProperty(), this, value, true);
         ValueReference oldValue = twentyFourthValue;
         twentyFourthValue = value;
         if (value != null) {
            value.setParent(getSchema().twentyFourthProperty(), this);
            addChild(value);
         }
         onTwentyFourthChanged(oldValue);
         if (twentyFourthListeners != null) {
            ListenerList listeners = (ListenerList) twentyFourthListeners.get(this);
            if (listeners != null) {
               listeners.fireValueChanged(new com.drarovan.ramona.core.ValueChangeEvent(
                  this, getSchema().twentyFourthProperty()), value, oldValue);
            }
         }
         // The previous twenty-fourth reference is released after the hook and listeners have seen
         // it.
         if (oldValue != null) {
            oldValue.setParent((ChangeSource) null, (com.drarovan.ramona.core.Binding) null);
         }
      }
   }

   /**
    * Subclass hook for custom behavior executed when the 'twentyFourth' value changes.
    * @param oldValue The previous value.
    */
   protected void onTwentyFourthChanged(ValueReference oldValue) {
      assert FloatWidgetTheme.checkCodeGen(isAccessible());
   }
   
   /**
    * Adds a twenty-fourth-slot listener under this widget's key.
    */
   public void addTwentyFourthListener(ValueListener listener) {
	      assert FloatWidgetTheme.checkCodeGen(listener != null);
	      assert FloatWidgetTheme.checkCodeGen(isAccessible());
	      assert FloatWidgetTheme.checkCodeGen(!isDisposed());
      if (twentyFourthListeners == null) {
    	  twentyFourthListeners = new HashMap<>();
      }
      ListenerList listeners = (ListenerList) twentyFourthListeners.get(this);
      if (listeners == null) {
         listeners = new ListenerList();
         twentyFourthListeners.put(this, listeners);
      }
      listeners.addListener(listener);
   }
   
   /**
    * Removes a twenty-fourth-slot listener and prunes the entry when none remain.
    */
   public void removeTwentyFourthListener(ValueListener listener) {
      assert FloatWidgetTheme.checkCodeGen(listener != null);
      assert FloatWidgetTheme.checkCodeGen(isAccessible());
      assert FloatWidgetTheme.checkCodeGen(twentyFourthListeners != null);
      if (twentyFourthListeners != null) {
         ListenerList listeners = (ListenerList) twentyFourthListeners.get(this);
         if (listeners != null) {
            listeners.removeListener(listener);
            if (listeners.getListenerCount() == 0) {
            	twentyFourthListeners.remove(this);
            }
         }
      }
   }
   
   /**
    * Returns the twenty-fifth reference behind the accessibility assertion.
    */
   public ValueReference getTwentyFifthValue() {
	      assert FloatWidgetTheme.checkCodeGen(isAccessible());
      return twentyFifthValue;
   }

   
   /**
    * Public twenty-fifth-slot setter; a null reference fails the instanceof assertion.
    */
   public void setTwentyFifthValue(ReferenceTarget reference) {
	      assert FloatWidgetTheme.checkCodeGen(isAccessible());
	      assert FloatWidgetTheme.checkCodeGen(reference instanceof ValueReference);
	      assert FloatWidgetTheme.checkCodeGen(isAccessible());
	      setTwentyFifthValue((ValueReference) reference);
   }
   
   /**
    * Example: twentyFifthValue holds a factory-built default D; setting N attaches N as a child,
    * runs onTwentyFifthChanged(D), sends (N, D) to listeners, and finally clears D's parent.
    */
   protected void setTwentyFifthValue(ValueReference value) {
      assert value != null;
      assert value instanceof ValueReference;
      assert isAccessible();
      // An equal reference is ignored, so the default from createChildren stays attached.
      if (!value.equals(twentyFifthValue)) {
         prepareChange(getSchema().twentyFifthProperty(), this, value, true);
         ValueReference oldValue = twentyFifthValue;
         twentyFifthValue = value;
         if (value != null) {
            value.setParent(getSchema().twentyFifthProperty(), this);
            addChild(value);
         }
         onTwentyFifthChanged(oldValue);
         if (twentyFifthListeners != null) {
            ListenerList listeners = (ListenerList) twentyFifthListeners.get(this);
            if (listeners != null) {
               listeners.fireValueChanged(new com.drarovan.ramona.core.ValueChangeEvent(
                  this, getSchema().twentyFifthProperty()), value, oldValue);
            }
         }
         if (oldValue != null) {
            oldValue.setParent((ChangeSource) null, (com.drarovan.ramona.core.Binding) null);
         }
      }
   }

   /**
    * Subclass hook for custom behavior executed when the 'twentyFifth' value changes.
    * @param oldValue The previous value.
    */
   protected void onTwentyFifthChanged(ValueReference oldValue) {
      assert FloatWidgetTheme.checkCodeGen(isAccessible());
   }
   
   /**
    * Adds a twenty-fifth-slot listener, creating the map and this widget's list on demand.
    */
   public void addTwentyFifthListener(ValueListener listener) {
	      assert FloatWidgetTheme.checkCodeGen(listener != null);
	      assert FloatWidgetTheme.checkCodeGen(isAccessible());
	      assert FloatWidgetTheme.checkCodeGen(!isDisposed());
      if (twentyFifthListeners == null) {
    	  twentyFifthListeners = new HashMap<>();
      }
      ListenerList listeners = (ListenerList) twentyFifthListeners.get(this);
      if (listeners == null) {
         listeners = new ListenerList();
         twentyFifthListeners.put(this, listeners);
      }
      listeners.addListener(listener);
   }
   
   /**
    * Removes a twenty-fifth-slot listener and removes this widget's key once the list is empty.
    */
   public void removeTwentyFifthListener(ValueListener listener) {
      assert FloatWidgetTheme.checkCodeGen(listener != null);
      assert FloatWidgetTheme.checkCodeGen(isAccessible());
      assert FloatWidgetTheme.checkCodeGen(twentyFifthListeners != null);
      if (twentyFifthListeners != null) {
         ListenerList listeners = (ListenerList) twentyFifthListeners.get(this);
         if (listeners != null) {
            listeners.removeListener(listener);
            if (listeners.getListenerCount() == 0) {
            	twentyFifthListeners.remove(this);
            }
         }
      }
   }
   
   /**
    * Returns the twenty-sixth reference as stored.
    */
   public ValueReference getTwentySixthValue() {
	      assert FloatWidgetTheme.checkCodeGen(isAccessible());
      return twentySixthValue;
   }

   
   /**
    * Narrows the twenty-sixth slot's ReferenceTarget to ValueReference.
    */
   public void setTwentySixthValue(ReferenceTarget reference) {
	      assert FloatWidgetTheme.checkCodeGen(isAccessible());
	      assert FloatWidgetTheme.checkCodeGen(reference instanceof ValueReference);
	      assert FloatWidgetTheme.checkCodeGen(isAccessible());
	      setTwentySixthValue((ValueReference) reference);
   }
   
   /**
    * Replaces the twenty-sixth reference with the same unconditional attach and detach steps as
    * the other reference slots.
    */
   protected void setTwentySixthValue(ValueReference value) {
      assert value != null;
      assert value instanceof ValueReference;
      assert isAccessible();
      if (!value.equals(twentySixthValue)) {
         prepareChange(getSchema().twentySixthProperty(), this, value, true);
         ValueReference oldValue = twentySixthValue;
         twentySixthValue = value;
         if (value != null) {
            value.setParent(getSchema().twentySixthProperty(), this);
            addChild(value);
         }
         // The hook sees the new reference already in the field and attached.
         onTwentySixthChanged(oldValue);
         if (twentySixthListeners != null) {
            ListenerList listeners = (ListenerList) twentySixthListeners.get(this);
            if (listeners != null) {
               listeners.fireValueChanged(new com.drarovan.ramona.core.ValueChangeEvent(
                  this, getSchema().twentySixthProperty()), value, oldValue);
            }
         }
         // The old twenty-sixth reference loses its parent last.
         if (oldValue != null) {
            oldValue.setParent((ChangeSource) null, (com.drarovan.ramona.core.Binding) null);
         }
      }
   }

   /**
    * Subclass hook for custom behavior executed when the 'twentySixth' value changes.
    * @param oldValue The previous value.
    */
   protected void onTwentySixthChanged(ValueReference oldValue) {
      assert FloatWidgetTheme.checkCodeGen(isAccessible());
   }
   
   /**
    * Adds a twenty-sixth-slot listener under this widget's key.
    */
   public void addTwentySixthListener(ValueListener listener) {
	      assert FloatWidgetTheme.checkCodeGen(listener != null);
	      assert FloatWidgetTheme.checkCodeGen(isAccessible());
	      assert FloatWidgetTheme.checkCodeGen(!isDisposed());
      if (twentySixthListeners == null) {
    	  twentySixthListeners = new HashMap<>();
      }
      ListenerList listeners = (ListenerList) twentySixthListeners.get(this);
      if (listeners == null) {
         listeners = new ListenerList();
         twentySixthListeners.put(this, listeners);
      }
      listeners.addListener(listener);
   }
   
   /**
    * Removes a twenty-sixth-slot listener and deletes the entry when its count reaches zero.
    */
   public void removeTwentySixthListener(ValueListener listener) {
      assert FloatWidgetTheme.checkCodeGen(listener != null);
      assert FloatWidgetTheme.checkCodeGen(isAccessible());
      assert FloatWidgetTheme.checkCodeGen(twentySixthListeners != null);
      if (twentySixthListeners != null) {
         ListenerList listeners = (ListenerList) twentySixthListeners.get(this);
         if (listeners != null) {
            listeners.removeListener(listener);
            if (listeners.getListenerCount() == 0) {
            	twentySixthListeners.remove(this);
            }
         }
      }
   }
   
   /**
    * Returns the twenty-seventh reference, the last of the factory-built slots.
    */
   public ValueReference getTwentySeventhValue() {
	      assert FloatWidgetTheme.checkCodeGen(isAccessible());
      return twentySeventhValue;
   }

   
   /**
    * Public twenty-seventh-slot setter narrowing to ValueReference.
    */
   public void setTwentySeventhValue(ReferenceTarget reference) {
	      assert FloatWidgetTheme.checkCodeGen(isAccessible());
	      assert FloatWidgetTheme.checkCodeGen(reference instanceof ValueReference);
	      assert FloatWidgetTheme.checkCodeGen(isAccessible());
	      setTwentySeventhValue((ValueReference) reference);
   }
   
   /**
    * Example: twentySeventhValue is Q1; setting Q2 calls prepareChange with true, attaches Q2,
    * runs onTwentySeventhChanged(Q1), fires (Q2, Q1), then detaches Q1.
    */
   protected void setTwentySeventhValue(ValueReference value) {
      assert value != null;
      assert value instanceof ValueReference;
      assert isAccessible();
      if (!value.equals(twentySeventhValue)) {
         prepareChange(getSchema().twentySeventhProperty(), this, value, true);
         ValueReference oldValue = twentySeventhValue;
         twentySeventhValue = value;
         if (value != null) {
            value.setParent(getSchema().twentySeventhProperty(), this);
            addChild(value);
         }
         onTwentySeventhChanged(oldValue);
         if (twentySeventhListeners != null) {
            ListenerList listeners = (ListenerList) twentySeventhListeners.get(this);
            if (listeners != null) {
               listeners.fireValueChanged(new com.drarovan.ramona.core.ValueChangeEvent(
                  this, getSchema().twentySeventhProperty()), value, oldValue);
            }
         }
         // Detaching after notification means listeners can still reach the old reference through
         // its parent.
         if (oldValue != null) {
            oldValue.setParent((ChangeSource) null, (com.drarovan.ramona.core.Binding) null);
         }
      }
   }

   /**
    * Subclass hook for custom behavior executed when the 'twentySeventh' value changes.
    * @param oldValue The previous value.
    */
   protected void onTwentySeventhChanged(ValueReference oldValue) {
      assert FloatWidgetTheme.checkCodeGen(isAccessible());
   }
   
   /**
    * Adds a twenty-seventh-slot listener, creating the map on the first use by any widget.
    */
   public void addTwentySeventhListener(ValueListener listener) {
	      assert FloatWidgetTheme.checkCodeGen(listener != null);
	      assert FloatWidgetTheme.checkCodeGen(isAccessible());
	      assert FloatWidgetTheme.checkCodeGen(!isDisposed());
      if (twentySeventhListeners == null) {
    	  twentySeventhListeners = new HashMap<>();
      }
      ListenerList listeners = (ListenerList) twentySeventhListeners.get(this);
      if (listeners == null) {
         listeners = new ListenerList();
         twentySeventhListeners.put(this, listeners);
      }
      listeners.addListener(listener);
   }
   
   /**
    * Removes a twenty-seventh-slot listener and prunes this widget's entry when it empties.
    */
   public void removeTwentySeventhListener(ValueListener listener) {
      assert FloatWidgetTheme.checkCodeGen(listener != null);
      assert FloatWidgetTheme.checkCodeGen(isAccessible());
      assert FloatWidgetTheme.checkCodeGen(twentySeventhListeners != null);
      if (twentySeventhListeners != null) {
         ListenerList listeners = (ListenerList) twentySeventhListeners.get(this);
         if (listeners != null) {
            listeners.removeListener(listener);
            if (listeners.getListenerCount() == 0) {
            	twentySeventhListeners.remove(this);
            }
         }
      }
   }
   
   /**
    * Returns twentyEighthValue, a launcher slot seeded by initialize after the five reference
    * slots.
    */
   public ClipLauncher getTwentyEighthValue() {
	      assert FloatWidgetTheme.checkCodeGen(isAccessible());
      return twentyEighthValue;
   }

   
   /**
    * Public twenty-eighth-slot setter; back to ValueTarget and ClipLauncher like the first
    * twenty-two slots.
    */
   public void setTwentyEighthValue(ValueTarget target) {
	      assert FloatWidgetTheme.checkCodeGen(isAccessible());
	      assert FloatWidgetTheme.checkCodeGen(target instanceof ClipLauncher);
	      assert FloatWidgetTheme.checkCodeGen(isAccessible());
	      setTwentyEighthValue((ClipLauncher) target);
   }
   
   /**
    * Example: twentyEighthValue is M1 with STRONG scope; setting M2 attaches M2, runs
    * onTwentyEighthChanged(M1), fires (M2, M1), then detaches M1. Without STRONG scope neither
    * parent link changes.
    */
   protected void setTwentyEighthValue(ClipLauncher value) {
      assert value != null;
      assert value instanceof ClipLauncher;
      assert isAccessible();
      final boolean ownership = getSchema().twentyEighthProperty().getScope() == SharedScope.STRONG;
      if (!value.equals(twentyEighthValue)) {
         // Back to false as the last argument, matching the other launcher setters.
         prepareChange(getSchema().twentyEighthProperty(), this, value, false);
         ClipLauncher oldValue = twentyEighthValue;
         twentyEighthValue = value;
         if (value != null && ownership) {
            value.setParent(getSchema().twentyEighthProperty(), this);
            addChild((com.drarovan.ramona.core.Binding) value);
         }
         onTwentyEighthChanged(oldValue);
         if (twentyEighthListeners != null) {
            ListenerList listeners = (ListenerList) twentyEighthListeners.get(this);
            if (listeners != null) {
               listeners.fireValueChanged(new com.drarovan.ramona.core.ValueChangeEvent(
                  this, getSchema().twentyEighthProperty()), value, oldValue);
            }
         }
         if (oldValue != null && ownership) {
            oldValue.setParent((ChangeSource) null, (com.drarovan.ramona.core.Binding) null);
         }
      }
   }

   /**
    * Subclass hook for custom behavior executed when the 'twentyEighth' value changes.
    * @param oldValue The previous value.
    */
   protected void onTwentyEighthChanged(ClipLauncher oldValue) {
      assert FloatWidgetTheme.checkCodeGen(isAccessible());
   }
   
   /**
    * Adds a twenty-eighth-slot listener to this widget's list in the static map.
    */
   public void addTwentyEighthListener(ValueListener listener) {
	      assert FloatWidgetTheme.checkCodeGen(listener != null);
	      assert FloatWidgetTheme.checkCodeGen(isAccessible());
	      assert FloatWidgetTheme.checkCodeGen(!isDisposed());
      if (twentyEighthListeners == null) {
    	  twentyEighthListeners = new HashMap<>();
      }
      ListenerList listeners = (ListenerList) twentyEighthListeners.get(this);
      if (listeners == null) {
         listeners = new ListenerList();
         twentyEighthListeners.put(this, listeners);
      }
      listeners.addListener(listener);
   }
   
   /**
    * Removes a twenty-eighth-slot listener and drops the entry when no listener remains.
    */
   public void removeTwentyEighthListener(ValueListener listener) {
      assert FloatWidgetTheme.checkCodeGen(listener != null);
      assert FloatWidgetTheme.checkCodeGen(isAccessible());
      assert FloatWidgetTheme.checkCodeGen(twentyEighthListeners != null);
      if (twentyEighthListeners != null) {
         ListenerList listeners = (ListenerList) twentyEighthListeners.get(this);
         if (listeners != null) {
            listeners.removeListener(listener);
            if (listeners.getListenerCount() == 0) {
            	twentyEighthListeners.remove(this);
            }
         }
      }
   }
   
   /**
    * Returns the second ItemHandle slot.
    */
   public ItemHandle getTwentyNinthValue() {
	      assert FloatWidgetTheme.checkCodeGen(isAccessible());
      return twentyNinthValue;
   }

   
   /**
    * Takes an ItemTarget and requires an ItemHandle, like the seventh slot's setter.
    */
   public void setTwentyNinthValue(ItemTarget target) {
	      assert FloatWidgetTheme.checkCodeGen(isAccessible());
	      assert FloatWidgetTheme.checkCodeGen(target instanceof ItemHandle);
	      assert FloatWidgetTheme.checkCodeGen(isAccessible());
	      setTwentyNinthValue((ItemHandle) target);
   }
   
   /**
    * Replaces the twenty-ninth ItemHandle. The steps match the seventh slot: the value goes to
    * addChild uncast, and ownership depends on twentyNinthProperty's scope.
    */
   protected void setTwentyNinthValue(ItemHandle value) {
      assert value != null;
      assert value instanceof ItemHandle;
      assert isAccessible();
      final boolean ownership = getSchema().twentyNinthProperty().getScope() == SharedScope.STRONG;
      // An equal ItemHandle is ignored, with no prepareChange or event.
      if (!value.equals(twentyNinthValue)) {
         prepareChange(getSchema().twentyNinthProperty(), this, value, false);
         ItemHandle oldValue = twentyNinthValue;
         twentyNinthValue = value;
         if (value != null && ownership) {
            value.setParent(getSchema().twentyNinthProperty(), this);
            addChild(value);
         }
         onTwentyNinthChanged(oldValue);
         if (twentyNinthListeners != null) {
            ListenerList listeners = (ListenerList) twentyNinthListeners.get(this);
            if (listeners != null) {
               listeners.fireValueChanged(new com.drarovan.ramona.core.ValueChangeEvent(
                  this, getSchema().twentyNinthProperty()), value, oldValue);
            }
         }
         // Under STRONG scope the previous ItemHandle is released after notification.
         if (oldValue != null && ownership) {
            oldValue.setParent((ChangeSource) null, (com.drarovan.ramona.core.Binding) null);
         }
      }
   }

   /**
    * Subclass hook for custom behavior executed when the 'twentyNinth' value changes.
    * @param oldValue The previous value.
    */
   protected void onTwentyNinthChanged(ItemHandle oldValue) {
      assert FloatWidgetTheme.checkCodeGen(isAccessible());
   }
   
   /**
    * Adds a twenty-ninth-slot listener, creating the map and list as needed.
    */
   public void addTwentyNinthListener(ValueListener listener) {
	      assert FloatWidgetTheme.checkCodeGen(listener != null);
	      assert FloatWidgetTheme.checkCodeGen(isAccessible());
	      assert FloatWidgetTheme.checkCodeGen(!isDisposed());
      if (twentyNinthListeners == null) {
    	  twentyNinthListeners = new HashMap<>();
      }
      ListenerList listeners = (ListenerList) twentyNinthListeners.get(this);
      if (listeners == null) {
         listeners = new ListenerList();
         twentyNinthListeners.put(this, listeners);
      }
      listeners.addListener(listener);
   }
   
   /**
    * Removes a twenty-ninth-slot listener and clears the widget's entry once it is empty.
    */
   public void removeTwentyNinthListener(ValueListener listener) {
      assert FloatWidgetTheme.checkCodeGen(listener != null);
      assert FloatWidgetTheme.checkCodeGen(isAccessible());
      assert FloatWidgetTheme.checkCodeGen(twentyNinthListeners != null);
      if (twentyNinthListeners != null) {
         ListenerList listeners = (ListenerList) twentyNinthListeners.get(this);
         if (listeners != null) {
            listeners.removeListener(listener);
            if (listeners.getListenerCount() == 0) {
            	twentyNinthListeners.remove(this);
            }
         }
      }
   }
   
   /**
    * Returns the ItemBank slot as stored.
    */
   public ItemBank getThirtiethValue() {
	      assert FloatWidgetTheme.checkCodeGen(isAccessible());
      return thirtiethValue;
   }

   
   /**
    * Takes a BankTarget and requires an ItemBank; with assertions off, another type throws
    * ClassCastException at the cast.
    */
   public void setThirtiethValue(BankTarget target) {
	      assert FloatWidgetTheme.checkCodeGen(isAccessible());
	      assert FloatWidgetTheme.checkCodeGen(target instanceof ItemBank);
	      assert FloatWidgetTheme.checkCodeGen(isAccessible());
	      setThirtiethValue((ItemBank) target);
   }
   
   /**
    * Example: thirtiethValue is B1 with STRONG scope; setting B2 attaches B2 as a child, runs
    * onThirtiethChanged(B1), fires (B2, B1), then clears B1's parent. Without STRONG scope only
    * the field, hook and event change.
    */
   protected void setThirtiethValue(ItemBank value) {
      assert value != null;
      assert value instanceof ItemBank;
      assert isAccessible();
      final boolean ownership = getSchema().thirtiethProperty().getScope() == SharedScope.STRONG;
      if (!value.equals(thirtiethValue)) {
         prepareChange(getSchema().thirtiethProperty(), this, value, false);
         ItemBank oldValue = thirtiethValue;
         thirtiethValue = value;
         if (value != null && ownership) {
            value.setParent(getSchema().thirtiethProperty(), this);
            addChild(value);
         }
         // The hook receives the previous ItemBank while the new one is already stored.
         onThirtiethChanged(oldValue);
         if (thirtiethListeners != null) {
            ListenerList listeners = (ListenerList) thirtiethListeners.get(this);
            if (listeners != null) {
               listeners.fireValueChanged(new com.drarovan.ramona.core.ValueChangeEvent(
                  this, getSchema().thirtiethProperty()), value, oldValue);
            }
         }
         if (oldValue != null && ownership) {
            oldValue.setParent((ChangeSource) null, (com.drarovan.ramona.core.Binding) null);
         }
      }
   }

   /**
    * Subclass hook for custom behavior executed when the 'thirtieth' value changes.
    * @param oldValue The previous value.
    */
   protected void onThirtiethChanged(ItemBank oldValue) {
      assert FloatWidgetTheme.checkCodeGen(isAccessible());
   }
   
   /**
    * Adds a thirtieth-slot listener under this widget's key; this is the last map that dispose
    * clears.
    */
   public void addThirtiethListener(ValueListener listener) {
	      assert FloatWidgetTheme.checkCodeGen(listener != null);
	      assert FloatWidgetTheme.checkCodeGen(isAccessible());
	      assert FloatWidgetTheme.checkCodeGen(!isDisposed());
      if (thirtiethListeners == null) {
    	  thirtiethListeners = new HashMap<>();
      }
      ListenerList listeners = (ListenerList) thirtiethListeners.get(this);
      if (listeners == null) {
         listeners = new ListenerList();
         thirtiethListeners.put(this, listeners);
      }
      listeners.addListener(listener);
   }
   
   /**
    * Removes a thirtieth-slot listener and deletes this widget's key once no listener remains.
    */
   public void removeThirtiethListener(ValueListener listener) {
      assert FloatWidgetTheme.checkCodeGen(listener != null);
      assert FloatWidgetTheme.checkCodeGen(isAccessible());
      assert FloatWidgetTheme.checkCodeGen(thirtiethListeners != null);
      if (thirtiethListeners != null) {
         ListenerList listeners = (ListenerList) thirtiethListeners.get(this);
         if (listeners != null) {
            listeners.removeListener(listener);
            if (listeners.getListenerCount() == 0) {
            	thirtiethListeners.remove(this);
            }
         }
      }
   }
        
   /**
    * {@inheritDoc}
    */
   @Override
   public ThemeSource getThemeSource() {
      // The schema singleton is also returned as the theme source, the child type info and the
      // AvailIdSet, so all three answers come from ThemeKeys.instance.
      return getSchema();
   }
   
   /**
    * {@inheritDoc}
    */
   @Override
   public BaseWidget asBaseWidget() {
      // Returns the object resolved by asTimeSelectionTheme, so this method has the same
      // requirement that this widget be a TimeSelectionTheme.
      return asTimeSelectionTheme();
   }
      
   /**
    * {@inheritDoc}
    */
   @Override
   public ChildTypeInfo getChildTypeInfo() {
      // The same ThemeKeys singleton that getSchema returns.
      return getSchema();
   }
   
   @Override
   public com.drarovan.ramona.core.Device asDevice() {
      // Device view through asTimeSelectionTheme; the result is whatever
      // ThemeKeys.instance.resolve returns for this widget.
      return asTimeSelectionTheme();
   }

   @Override
   public com.drarovan.ramona.core.Binding asBinding() {
      // Binding view, resolved the same way as asDevice.
      return asTimeSelectionTheme();
   }

   @Override
   public AvailIdSet getAvailIdSet() {
      // The schema singleton also serves as the set of available ids.
      return getSchema();
   }

   /**
    * Does not call Object.clone. It returns asTimeSelectionTheme(), so the result is whatever
    * resolve returns for this widget, not a copy made by this method.
    */
   @Override
   public Object clone() { return asTimeSelectionTheme(); }

}
