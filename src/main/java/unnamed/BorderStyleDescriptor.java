/*
 * Describes the border-style model type to a generic schema layer: one shared descriptor registers
 * twelve named, numbered parameters and routes reads, writes, updates and listener calls on
 * BorderStyle objects by numeric id. Each parameter getter builds its parameter lazily into a
 * static field and passes the same id that the switch statements below match, so an id in a
 * constructor call and the matching case labels must always change together. Every typed accessor
 * handles only its own ids and hands any other id to the parent class, which covers inherited
 * parameters. The ModelObject overloads near the end cast and forward to the typed versions, and
 * createObject supplies fresh BorderStyle instances.
 */
package unnamed;

import java.util.List;

import com.drarovan.ramona.core.Binding;
import com.drarovan.ramona.core.EnumValue;
import com.drarovan.ramona.core.ModelObject;

/**
 * Sits under ChildTypeInfo and takes the schema's base type as its parent in initialize, so ids
 * this class does not own fall through to inherited handling.
 */
public class BorderStyleDescriptor extends ChildTypeInfo
{

    /**
     * The only instance, since the constructor is private; every parameter getter passes it as the
     * parameter's owner, so it must exist before any getter runs.
     */
    public static final BorderStyleDescriptor INSTANCE = new BorderStyleDescriptor();
    /**
     * Each parameter field stays null until its getter first runs, then holds one object shared by
     * every caller. These null initializers run after INSTANCE is constructed, so a parameter
     * built during that construction would be reset; the getters are meant to run once class
     * initialization has finished.
     */
    private static StringParameter nameParam = null;
    private static EnumParameter borderTypeParam = null;
    private static EnumParameter shapeParam = null;
    /**
     * The three color parameters use SettingsWidget tied to ColorDescriptor.INSTANCE rather than
     * the plain string, enum, boolean or double parameter types used by the other fields.
     */
    private static SettingsWidget outlineColorParam = null;
    private static SettingsWidget highlightColorParam = null;
    private static SettingsWidget shadowColorParam = null;
    private static BoolParameter roundTopLeftParam = null;
    private static BoolParameter roundTopRightParam = null;
    private static BoolParameter roundBottomLeftParam = null;
    private static BoolParameter roundBottomRightParam = null;
    private static DoubleParameter roundedCornerRadiusParam = null;
    private static DoubleParameter outlineWidthParam = null;

    private BorderStyleDescriptor()
    {
        // Registers the type under the name and number shown; being private, it runs exactly once,
        // while INSTANCE is initialized.
        super( "border_style", 2206 );
    }

    @Override
    public void initialize()
    {
        // Resolving the parent goes through getSchema(), so it is done here rather than in the
        // constructor, which runs during static initialization of INSTANCE.
        setParent( getSchema().getTypes().getBaseType());
    }

    @Override
    protected void collectParameters(List parameters)
    {
        // The parent adds its parameters first, then this type adds its own in a fixed sequence;
        // because each getter builds its parameter on first use, this call also creates any
        // parameter not yet built.
        super.collectParameters( parameters );
        addParameter( getNameParam(), parameters);
        addParameter( getBorderTypeParam(), parameters);
        addParameter( getShapeParam(), parameters);
        addParameter( getOutlineColorParam(), parameters);
        addParameter( getHighlightColorParam(), parameters);
        addParameter( getShadowColorParam(), parameters);
        addParameter( getRoundTopLeftParam(), parameters);
        addParameter( getRoundTopRightParam(), parameters);
        addParameter( getRoundBottomLeftParam(), parameters);
        addParameter( getRoundBottomRightParam(), parameters);
        addParameter( getRoundedCornerRadiusParam(), parameters);
        addParameter( getOutlineWidthParam(), parameters);
    }

    @Override
    public void finishSetup()
    {
        // Adds nothing to the parent's finishing step; the override only passes through.
        super.finishSetup();
    }

    @Override
    public Class getObjectClass()
    {
        // Names the concrete class that createState and createObject produce, so the two must stay
        // consistent.
        return BorderStyle.class;
    }

    protected BorderStyle createState()
    {
        // Each call returns a new BorderStyle; nothing is cached or reused between calls.
        return new BorderStyle();
    }

    @Override
    public boolean isAbstract()
    {
        // Reporting false marks the type as instantiable, which createObject relies on.
        return false;
    }

    public StringParameter getNameParam()
    {
        if ( nameParam == null )
        {
            // Built on the first call and then reused; id 7948 here is the id the string accessors
            // below switch on for the name.
            nameParam = new StringParameter( "name", 7948, INSTANCE, null, null, 0, Integer.MAX_VALUE, 394 );
        }

        // Evaluated only when the JVM runs with assertions enabled; otherwise neither the null
        // test nor AssertHelper.check is executed, which holds for every assert in this class.
        assert AssertHelper.check( nameParam != null);
        return nameParam;
    }

    public EnumParameter getBorderTypeParam()
    {
        if ( borderTypeParam == null )
        {
            // Ties the parameter to BorderTypeDescriptor.INSTANCE; the enum accessors cast any
            // value for id 7949 to BorderType, so the two must agree.
            borderTypeParam = new EnumParameter( "border_type", 7949, INSTANCE, BorderTypeDescriptor.INSTANCE, null, 394 );
        }

        assert AssertHelper.check( borderTypeParam != null);
        return borderTypeParam;
    }

    public EnumParameter getShapeParam()
    {
        if ( shapeParam == null )
        {
            // Ties the parameter to ShapeDescriptor.INSTANCE; values for id 7950 are cast to Shape
            // by the enum accessors.
            shapeParam = new EnumParameter( "shape", 7950, INSTANCE, ShapeDescriptor.INSTANCE, null, 394 );
        }

        assert AssertHelper.check( shapeParam != null);
        return shapeParam;
    }

    public SettingsWidget getOutlineColorParam()
    {
        if ( outlineColorParam == null )
        {
            // Id 7951 is the one the object accessors route to the outline color, casting the
            // Binding they receive to ClipLauncher.
            outlineColorParam = new SettingsWidget( "outline_color", 7951, INSTANCE, ColorDescriptor.INSTANCE, SharedScope.SHARED, "outline_color", false, 394 );
        }

        assert AssertHelper.check( outlineColorParam != null);
        return outlineColorParam;
    }

    public SettingsWidget getHighlightColorParam()
    {
        if ( highlightColorParam == null )
        {
            // Id 7952 maps to the highlight color in every object accessor below.
            highlightColorParam = new SettingsWidget( "highlight_color", 7952, INSTANCE, ColorDescriptor.INSTANCE, SharedScope.SHARED, "highlight_color", false, 394 );
        }

        assert AssertHelper.check( highlightColorParam != null);
        return highlightColorParam;
    }

    public SettingsWidget getShadowColorParam()
    {
        if ( shadowColorParam == null )
        {
            // Id 7953 maps to the shadow color in every object accessor below.
            shadowColorParam = new SettingsWidget( "shadow_color", 7953, INSTANCE, ColorDescriptor.INSTANCE, SharedScope.SHARED, "shadow_color", false, 394 );
        }

        assert AssertHelper.check( shadowColorParam != null);
        return shadowColorParam;
    }

    public BoolParameter getRoundTopLeftParam()
    {
        if ( roundTopLeftParam == null )
        {
            // The four corner flags use consecutive ids in the order top left 7954, top right
            // 7955, bottom left 7956, bottom right 7957, and every boolean accessor follows that
            // same mapping.
            roundTopLeftParam = new BoolParameter( "round_top_left_corner", 7954, INSTANCE, true, 394 );
        }

        assert AssertHelper.check( roundTopLeftParam != null);
        return roundTopLeftParam;
    }

    public BoolParameter getRoundTopRightParam()
    {
        if ( roundTopRightParam == null )
        {
            roundTopRightParam = new BoolParameter( "round_top_right_corner", 7955, INSTANCE, true, 394 );
        }

        assert AssertHelper.check( roundTopRightParam != null);
        return roundTopRightParam;
    }

    public BoolParameter getRoundBottomLeftParam()
    {
        if ( roundBottomLeftParam == null )
        {
            roundBottomLeftParam = new BoolParameter( "round_bottom_left_corner", 7956, INSTANCE, true, 394 );
        }

        assert AssertHelper.check( roundBottomLeftParam != null);
        return roundBottomLeftParam;
    }

    public BoolParameter getRoundBottomRightParam()
    {
        if ( roundBottomRightParam == null )
        {
            roundBottomRightParam = new BoolParameter( "round_bottom_right_corner", 7957, INSTANCE, true, 394 );
        }

        assert AssertHelper.check( roundBottomRightParam != null);
        return roundBottomRightParam;
    }

    public DoubleParameter getRoundedCornerRadiusParam()
    {
        if ( roundedCornerRadiusParam == null )
        {
            // Ids 7958 for the corner radius and 7959 for the outline width are the only ids the
            // double accessors handle themselves.
            roundedCornerRadiusParam = new DoubleParameter( "rounded_corner_radius", 7958, INSTANCE, null, 394, 0.0, 99.0 );
        }

        assert AssertHelper.check( roundedCornerRadiusParam != null);
        return roundedCornerRadiusParam;
    }

    public DoubleParameter getOutlineWidthParam()
    {
        if ( outlineWidthParam == null )
        {
            outlineWidthParam = new DoubleParameter( "outline_width", 7959, INSTANCE, null, 394, 0.0, 99.0 );
        }

        assert AssertHelper.check( outlineWidthParam != null);
        return outlineWidthParam;
    }

    /**
     * Assigns the name field directly, bypassing BorderStyle's setter, whereas setString calls
     * setName; any id other than 7948 goes to the parent.
     */
    protected void setStringField(BorderStyle style, int id, String value)
    {
        // Preconditions shared by every typed accessor: the style is not null and the id is not
        // zero. With assertions off, a null style fails with a NullPointerException only when a
        // matched case touches it; an unmatched id still reaches the parent.
        assert AssertHelper.check( style != null);
        assert AssertHelper.check( id != 0);
        switch ( id )
        {
            case 7948:
                style.name = value;
            break;

            default:
               super.setStringField(style, id, value);
            break;
        }
    }

    /**
     * For id 7948 the result comes from getName(); for example id 2 is not handled here, so the
     * parent's getString decides the result.
     */
    public String getString(BorderStyle style, int id)
    {
        assert AssertHelper.check( style != null);
        assert AssertHelper.check( id != 0);
        String str;
        switch ( id )
        {
            case 7948:
                str = style.getName();
            break;

            default:
                str = super.getString( style, id);
                break;
        }

        return str;
    }

    /**
     * Calls the style's setter for the name, unlike setStringField, which writes the field; which
     * one a caller picks decides whether BorderStyle's setter logic runs.
     */
    public void setString(BorderStyle style, int id, String value)
    {
        assert AssertHelper.check( style != null);
        assert AssertHelper.check( id != 0);
        switch ( id )
        {
            case 7948:
                style.setName( value);
            break;

            default:
                super.setString( style, id, value);
                break;
        }
    }

    /**
     * A third write path that calls updateName instead of setName; callers choose among field, set
     * and update by which method they call.
     */
    public void updateString(BorderStyle style, int id, String value)
    {
        assert AssertHelper.check( style != null);
        assert AssertHelper.check( id != 0);
        switch ( id )
        {
            case 7948:
                style.updateName( value);
            break;

            default:
                super.updateString( style, id, value);
                break;
        }
    }

    /**
     * Registers the listener on the style's name for id 7948 only; listeners for inherited string
     * ids are attached by the parent.
     */
    public void addStringListener(BorderStyle style, int id, ValueListener listener)
    {
        assert AssertHelper.check( style != null);
        assert AssertHelper.check( id != 0);
        switch ( id )
        {
            case 7948:
                style.addNameListener( listener);
            break;

            default:
                super.addStringListener( style, id, listener);
                break;
        }
    }

    /**
     * Must receive the same id used when the listener was added, or the removal goes to a
     * different field or to the parent.
     */
    public void removeStringListener(BorderStyle style, int id, ValueListener listener)
    {
        assert AssertHelper.check( style != null);
        assert AssertHelper.check( id != 0);
        switch ( id )
        {
            case 7948:
                style.removeNameListener( listener);
            break;

            default:
                super.removeStringListener( style, id, listener);
                break;
        }
    }

    /**
     * Writes corner fields directly; for example id 7956 with false sets roundBottomLeftCorner to
     * false without calling setRoundBottomLeftCorner.
     */
    protected void setBooleanField(BorderStyle style, int id, boolean value)
    {
        assert AssertHelper.check( style != null);
        assert AssertHelper.check( id != 0);
        switch ( id )
        {
            case 7954:
                style.roundTopLeftCorner = value;
            break;

            case 7955:
                style.roundTopRightCorner = value;
            break;

            case 7956:
                style.roundBottomLeftCorner = value;
            break;

            case 7957:
                style.roundBottomRightCorner = value;
            break;

            default:
                super.setBooleanField(style, id, value);
            break;
        }
    }

    /**
     * Reads through the getters, so id 7955 returns isRoundTopRightCorner(); ids outside 7954 to
     * 7957 take their value from the parent.
     */
    public boolean getBoolean(BorderStyle style, int id)
    {
        assert AssertHelper.check( style != null);
        assert AssertHelper.check( id != 0);
        boolean bool;
        switch ( id )
        {
            case 7954:
                bool = style.isRoundTopLeftCorner();
            break;

            case 7955:
                bool = style.isRoundTopRightCorner();
            break;

            case 7956:
                bool = style.isRoundBottomLeftCorner();
            break;

            case 7957:
                bool = style.isRoundBottomRightCorner();
            break;

            default:
                bool = super.getBoolean( style, id);
            break;
        }

        return bool;
    }

    /**
     * Same id mapping as setBooleanField, but each case calls the style's setter rather than
     * assigning the field.
     */
    public void setBoolean(BorderStyle style, int id, boolean value)
    {
        assert AssertHelper.check( style != null);
        assert AssertHelper.check( id != 0);
        switch ( id )
        {
            case 7954:
                style.setRoundTopLeftCorner(value);
            break;

            case 7955:
                style.setRoundTopRightCorner(value);
            break;

            case 7956:
                style.setRoundBottomLeftCorner(value);
            break;

            case 7957:
                style.setRoundBottomRightCorner(value);
            break;

            default:
                super.setBoolean( style, id, value);
                break;
        }
    }

    /**
     * Routes to the update methods for the four corners; unmatched ids go to the parent's
     * updateBoolean.
     */
    public void updateBoolean(BorderStyle style, int id, boolean value)
    {
        assert AssertHelper.check( style != null);
        assert AssertHelper.check( id != 0);
        switch ( id )
        {
            case 7954:
                style.updateRoundTopLeftCorner(value);
            break;

            case 7955:
                style.updateRoundTopRightCorner(value);
            break;

            case 7956:
                style.updateRoundBottomLeftCorner(value);
            break;

            case 7957:
                style.updateRoundBottomRightCorner(value);
            break;

            default:
                super.updateBoolean( style, id, value);
                break;
        }
    }

    /**
     * Attaches the listener to one corner only; to observe all four corners a caller registers
     * once per id.
     */
    public void addBooleanListener(BorderStyle style, int id, ValueListener listener)
    {
        assert AssertHelper.check( style != null);
        assert AssertHelper.check( id != 0);
        switch ( id )
        {
            case 7954:
                style.addRoundTopLeftCornerListener(listener);
            break;

            case 7955:
                style.addRoundTopRightCornerListener(listener);
            break;

            case 7956:
                style.addRoundBottomLeftCornerListener(listener);
            break;

            case 7957:
                style.addRoundBottomRightCornerListener(listener);
            break;

            default:
                super.addBooleanListener( style, id, listener);
                break;
        }
    }

    /**
     * Detaches from the corner selected by the id, mirroring addBooleanListener case for case.
     */
    public void removeBooleanListener(BorderStyle style, int id, ValueListener listener)
    {
        assert AssertHelper.check( style != null);
        assert AssertHelper.check( id != 0);
        switch ( id )
        {
            case 7954:
                style.removeRoundTopLeftCornerListener(listener);
            break;

            case 7955:
                style.removeRoundTopRightCornerListener(listener);
            break;

            case 7956:
                style.removeRoundBottomLeftCornerListener(listener);
            break;

            case 7957:
                style.removeRoundBottomRightCornerListener(listener);
            break;

            default:
                super.removeBooleanListener( style, id, listener);
                break;
        }
    }

    /**
     * Stores the value exactly as given; nothing in this method checks it against a range, and id
     * 7958 goes to roundedCornerRadius while 7959 goes to outlineWidth.
     */
    protected void setDoubleField(BorderStyle style, int id, double value)
    {
        assert AssertHelper.check( style != null);
        assert AssertHelper.check( id != 0);
        switch ( id )
        {
            case 7958:
                style.roundedCornerRadius = value;
            break;

            case 7959:
                style.outlineWidth = value;
            break;

            default:
                super.setDoubleField(style, id, value);
            break;
        }
    }

    /**
     * Returns getRoundedCornerRadius() for 7958 and getOutlineWidth() for 7959; every other id is
     * answered by the parent.
     */
    public double getDouble(BorderStyle style, int id)
    {
        assert AssertHelper.check( style != null);
        assert AssertHelper.check( id != 0);
        double d;
        switch ( id )
        {
            case 7958:
                d = style.getRoundedCornerRadius();
            break;

            case 7959:
                d = style.getOutlineWidth();
            break;

            default:
                d = super.getDouble( style, id);
            break;
        }

        return d;
    }

    /**
     * Uses the style's setters for the two double ids, unlike setDoubleField, which assigns the
     * fields.
     */
    public void setDouble(BorderStyle style, int id, double value)
    {
        assert AssertHelper.check( style != null);
        assert AssertHelper.check( id != 0);
        switch ( id )
        {
            case 7958:
                style.setRoundedCornerRadius(value);
            break;

            case 7959:
                style.setOutlineWidth(value);
            break;

            default:
                super.setDouble( style, id, value);
                break;
        }
    }

    /**
     * Routes the two double ids to their update methods; others continue to the parent.
     */
    public void updateDouble(BorderStyle style, int id, double value)
    {
        assert AssertHelper.check( style != null);
        assert AssertHelper.check( id != 0);
        switch ( id )
        {
            case 7958:
                style.updateRoundedCornerRadius(value);
            break;

            case 7959:
                style.updateOutlineWidth(value);
            break;

            default:
                super.updateDouble( style, id, value);
                break;
        }
    }

    /**
     * Attaches the listener to the radius or the width depending on the id.
     */
    public void addDoubleListener(BorderStyle style, int id, ValueListener listener)
    {
        assert AssertHelper.check( style != null);
        assert AssertHelper.check( id != 0);
        switch ( id )
        {
            case 7958:
                style.addRoundedCornerRadiusListener(listener);
            break;

            case 7959:
                style.addOutlineWidthListener( listener);
            break;

            default:
                super.addDoubleListener( style, id, listener);
                break;
        }
    }

    /**
     * Mirrors addDoubleListener, so removal must use the id that was used to add.
     */
    public void removeDoubleListener(BorderStyle style, int id, ValueListener listener)
    {
        assert AssertHelper.check( style != null);
        assert AssertHelper.check( id != 0);
        switch ( id )
        {
            case 7958:
                style.removeRoundedCornerRadiusListener(listener);
            break;

            case 7959:
                style.removeOutlineWidthListener(listener);
            break;

            default:
                super.removeDoubleListener( style, id, listener);
                break;
        }
    }

    /**
     * Casts the value to the enum class of the target field; a value of the other enum class
     * throws ClassCastException, while null passes the cast and is stored as null.
     */
    protected void setEnumField(BorderStyle style, int id, EnumValue value)
    {
        assert AssertHelper.check( style != null);
        assert AssertHelper.check( id != 0);
        switch ( id )
        {
            case 7949:
                style.borderType = (BorderType)value;
            break;

            case 7950:
                style.shape = (Shape)value;
            break;

            default:
                super.setEnumField( style, id, value);
                break;
        }
    }

    /**
     * The result is typed as EnumValue, so a BorderType or Shape is returned without conversion.
     */
    public EnumValue getEnum(BorderStyle style, int id)
    {
        assert AssertHelper.check( style != null);
        assert AssertHelper.check( id != 0);
        EnumValue value;
        switch ( id )
        {
            case 7949:
                value = style.getBorderType();
            break;

            case 7950:
                value = style.getShape();
            break;

            default:
                value = super.getEnum( style, id);
                break;
        }

        return value;
    }

    /**
     * Same casts as setEnumField, so a mismatched value fails before the setter is called.
     */
    public void setEnum(BorderStyle style, int id, EnumValue value)
    {
        assert AssertHelper.check( style != null);
        assert AssertHelper.check( id != 0);
        switch ( id )
        {
            case 7949:
                style.setBorderType((BorderType)value);
            break;

            case 7950:
                style.setShape((Shape)value);
            break;

            default:
                super.setEnum( style, id, value);
                break;
        }
    }

    /**
     * Calls the update methods with the same casts; for example id 7950 with a Shape value reaches
     * updateShape.
     */
    public void updateEnum(BorderStyle style, int id, EnumValue value)
    {
        assert AssertHelper.check( style != null);
        assert AssertHelper.check( id != 0);
        switch ( id )
        {
            case 7949:
                style.updateBorderType((BorderType)value);
            break;

            case 7950:
                style.updateShape((Shape)value);
            break;

            default:
                super.updateEnum( style, id, value);
                break;
        }
    }

    /**
     * Attaches to the border type for 7949 and to the shape for 7950.
     */
    public void addEnumListener(BorderStyle style, int id, ValueListener listener)
    {
        assert AssertHelper.check( style != null);
        assert AssertHelper.check( id != 0);
        switch ( id )
        {
            case 7949:
                style.addBorderTypeListener(listener);
            break;

            case 7950:
                style.addShapeListener( listener);
            break;

            default:
                super.addEnumListener( style, id, listener);
                break;
        }
    }

    /**
     * Detaches using the same id mapping as addEnumListener.
     */
    public void removeEnumListener(BorderStyle style, int id, ValueListener listener)
    {
        assert AssertHelper.check( style != null);
        assert AssertHelper.check( id != 0);
        switch ( id )
        {
            case 7949:
                style.removeBorderTypeListener(listener);
            break;

            case 7950:
                style.removeShapeListener(listener);
            break;

            default:
                super.removeEnumListener( style, id, listener);
               break;
        }
    }

    /**
     * Casts each Binding to ClipLauncher before storing it in the matching color field; a Binding
     * of any other type throws ClassCastException.
     */
    protected void setObjectField(BorderStyle style, int id, Binding value)
    {
        assert AssertHelper.check( style != null);
        assert AssertHelper.check( id != 0);
        switch ( id )
        {
            case 7951:
                style.outlineColor = (ClipLauncher)value;
            break;

            case 7952:
                style.highlightColor = (ClipLauncher)value;
            break;

            case 7953:
                style.shadowColor = (ClipLauncher)value;
            break;

            default:
                super.setObjectField( style, id, value);
                break;
        }
    }

    /**
     * Returns the color objects through their getters, typed as Binding, for ids 7951 to 7953.
     */
    public Binding getObject(BorderStyle style, int id)
    {
        assert AssertHelper.check( style != null);
        assert AssertHelper.check( id != 0);
        Binding bin;
        switch ( id )
        {
            case 7951:
                bin = style.getOutlineColor();
            break;

            case 7952:
                bin = style.getHighlightColor();
            break;

            case 7953:
                bin = style.getShadowColor();
            break;

            default:
                bin = super.getObject( style, id);
                break;
        }

        return bin;
    }

    /**
     * Each matched value is cast first to ClipLauncher and then to ColorSource, so it must be an
     * instance of both or a ClassCastException results; null passes both casts.
     */
    public void setObject(BorderStyle style, int id, Binding value)
    {
        assert AssertHelper.check( style != null);
        assert AssertHelper.check( id != 0);
        switch ( id )
        {
            case 7951:
                style.setOutlineColor((ColorSource)(ClipLauncher)value);
            // Matched ids leave with return instead of break, so the parent's setObject after the
            // switch runs only for ids not handled here.
            return;

            case 7952:
                style.setHighlightColor((ColorSource)(ClipLauncher)value);
            return;

            case 7953:
                style.setShadowColor((ColorSource)(ClipLauncher)value);
            return;

        }
        super.setObject( style, id, value);
    }

    /**
     * Casts only to ClipLauncher, unlike setObject, and like it returns early so the parent sees
     * only unmatched ids.
     */
    public void updateObject(BorderStyle style, int id, Binding value)
    {
        assert AssertHelper.check( style != null);
        assert AssertHelper.check( id != 0);
        switch ( id )
        {
            case 7951:
                style.updateOutlineColor((ClipLauncher)value);
            return;

            case 7952:
                style.updateHighlightColor((ClipLauncher)value);
            return;

            case 7953:
                style.updateShadowColor((ClipLauncher)value);
            return;

        }
        super.updateObject( style, id, value);
    }

    /**
     * Attaches the listener to one of the three colors; the early returns keep the parent call
     * below for other ids.
     */
    protected void addObjectListener(BorderStyle style, int id, ValueListener listener)
    {
        assert AssertHelper.check( style != null);
        assert AssertHelper.check( id != 0);
        switch ( id )
        {
            case 7951:
                style.addOutlineColorListener(listener);
            return;

            case 7952:
                style.addHighlightColorListener(listener);
            return;

            case 7953:
                style.addShadowColorListener(listener);
            return;

        }
        super.addObjectListener( style, id, listener);
    }

    /**
     * Detaches from the color selected by the id, following the same early-return pattern as
     * addObjectListener.
     */
    protected void removeObjectListener(BorderStyle style, int id, ValueListener listener)
    {
        assert AssertHelper.check( style != null);
        assert AssertHelper.check( id != 0);
        switch ( id )
        {
            case 7951:
                style.removeOutlineColorListener(listener);
            return;

            case 7952:
                style.removeHighlightColorListener(listener);
            return;

            case 7953:
                style.removeShadowColorListener(listener);
            return;

        }
        super.removeObjectListener( style, id, listener);
    }

    // Generic accessors forward to the BorderStyle-typed versions above

    @Override
    protected void removeObjectListener(ModelObject object, int id, ValueListener listener)
    {
        // The cast makes Java pick the BorderStyle overload; without it this call would resolve to
        // this same method and recurse. Passing any other ModelObject throws ClassCastException,
        // which holds for every forwarding method below.
        removeObjectListener( (BorderStyle) object, id, listener);
    }

    @Override
    protected void addObjectListener(ModelObject object, int id, ValueListener listener)
    {
        addObjectListener( (BorderStyle) object, id, listener);
    }

    @Override
    public void updateObject(ModelObject object, int id, Binding value)
    {
        updateObject( (BorderStyle) object, id, value);
    }

    @Override
    public void setObject(ModelObject object, int id, Binding value)
    {
        setObject( (BorderStyle) object, id, value);
    }

    @Override
    protected void setObjectField(ModelObject object, int id, Binding value)
    {
        setObjectField( (BorderStyle) object, id, value);
    }

    @Override
    public Binding getObject(ModelObject object, int id)
    {
        // The returned Binding comes straight from the typed getObject, so ids 7951 to 7953 yield
        // colors and others come from the parent.
        return getObject( (BorderStyle) object, id);
    }

    @Override
    public void removeEnumListener(ModelObject object, int id, ValueListener listener)
    {
        removeEnumListener( (BorderStyle) object, id, listener);
    }

    @Override
    public void addEnumListener(ModelObject object, int id, ValueListener listener)
    {
        addEnumListener( (BorderStyle) object, id, listener);
    }

    @Override
    public void updateEnum(ModelObject object, int id, EnumValue value)
    {
        updateEnum( (BorderStyle) object, id, value);
    }

    @Override
    public void setEnum(ModelObject object, int id, EnumValue value)
    {
        setEnum( (BorderStyle) object, id, value);
    }

    @Override
    protected void setEnumField(ModelObject object, int id, EnumValue value)
    {
        setEnumField( (BorderStyle) object, id, value);
    }

    @Override
    public EnumValue getEnum(ModelObject object, int id)
    {
        // Forwards to the typed getEnum, so id 7949 yields the border type and 7950 the shape.
        return getEnum( (BorderStyle) object, id);
    }

    @Override
    public void removeStringListener(ModelObject object, int id, ValueListener listener)
    {
        removeStringListener( (BorderStyle) object, id, listener);
    }

    @Override
    public void addStringListener(ModelObject object, int id, ValueListener listener)
    {
        addStringListener( (BorderStyle) object, id, listener);
    }

    @Override
    public void updateString(ModelObject object, int id, String value)
    {
        updateString( (BorderStyle) object, id, value);
    }

    @Override
    public void setString(ModelObject object, int id, String value)
    {
        setString( (BorderStyle) object, id, value);
    }

    @Override
    protected void setStringField(ModelObject object, int id, String value)
    {
        setStringField( (BorderStyle) object, id, value);
    }

    @Override
    public String getString(ModelObject object, int id)
    {
        // The typed getString answers only id 7948 itself.
        return getString( (BorderStyle) object, id);
    }

    @Override
    public void removeDoubleListener(ModelObject object, int id, ValueListener listener)
    {
        removeDoubleListener( (BorderStyle) object, id, listener);
    }

    @Override
    public void addDoubleListener(ModelObject object, int id, ValueListener listener)
    {
        addDoubleListener( (BorderStyle) object, id, listener);
    }

    @Override
    public void updateDouble(ModelObject object, int id, double value)
    {
        updateDouble( (BorderStyle) object, id, value);
    }

    @Override
    public void setDouble(ModelObject object, int id, double value)
    {
        setDouble( (BorderStyle) object, id, value);
    }

    @Override
    protected void setDoubleField(ModelObject object, int id, double value)
    {
        setDoubleField( (BorderStyle) object, id, value);
    }

    @Override
    public double getDouble(ModelObject object, int id)
    {
        // Forwards to the typed getDouble for the radius and width ids.
        return getDouble( (BorderStyle) object, id);
    }

    @Override
    public void removeBooleanListener(ModelObject object, int id, ValueListener listener)
    {
        removeBooleanListener( (BorderStyle) object, id, listener);
    }

    @Override
    public void addBooleanListener(ModelObject object, int id, ValueListener listener)
    {
        addBooleanListener( (BorderStyle) object, id, listener);
    }

    @Override
    public void updateBoolean(ModelObject object, int id, boolean value)
    {
        updateBoolean( (BorderStyle) object, id, value);
    }

    @Override
    public void setBoolean(ModelObject object, int id, boolean value)
    {
        setBoolean( (BorderStyle) object, id, value);
    }

    @Override
    protected void setBooleanField(ModelObject object, int id, boolean value)
    {
        setBooleanField( (BorderStyle) object, id, value);
    }

    @Override
    public boolean getBoolean(ModelObject object, int id)
    {
        // Forwards to the typed getBoolean, which answers the four corner ids.
        return getBoolean( (BorderStyle) object, id);
    }

    @Override
    protected Binding createObject()
    {
        // Delegates to createState, so generic creation through the parent yields a new
        // BorderStyle on each call.
        return createState();
    }
}
