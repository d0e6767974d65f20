// Part of the stand-in for the CAD host: a part, assembly or manufacturing model, with its family table.
package com.lorlevik.pfc.pfcSolid;

import com.lorlevik.cipjava.jxthrowable;
import com.lorlevik.pfc.pfcBase.UnitType;
import com.lorlevik.pfc.pfcExceptions.XToolkitGeneralError;
import com.lorlevik.pfc.pfcFamily.FamilyMember;
import com.lorlevik.pfc.pfcFamily.FamilyTableRow;
import com.lorlevik.pfc.pfcFamily.FamilyTableRows;
import com.lorlevik.pfc.pfcFeature.Feature;
import com.lorlevik.pfc.pfcModel.Model;
import com.lorlevik.pfc.pfcModel.ModelDescriptor;
import com.lorlevik.pfc.pfcModelItem.ParamValues;
import com.lorlevik.pfc.pfcSession.Session;
import com.lorlevik.pfc.pfcUnits.Unit;
import com.lorlevik.pfc.pfcUnits.UnitConversionFactor;
import com.lorlevik.pfc.pfcUnits.UnitSystem;
import com.lorlevik.pfc.pfcUnits.UnitSystemType;
import com.lorlevik.pfc.pfcUnits.UnitSystems;
import com.lorlevik.pfc.pfcUnits.Units;

import java.util.Arrays;

/**
 * ListUnits and ListUnitSystems report the fixed tables below for any model, Regenerate rebuilds
 * nothing and hands each listener a null feature and a true status, and the family table is only a
 * list of instance names that GetRow matches ignoring case; AddRow rejects a name already present
 * with XToolkitGeneralError, and both AddRow and RemoveRow mark the model modified.
 */
public class Solid extends Model implements FamilyMember
{
    private static final Unit METRE = unit("m", UnitType.UNIT_LENGTH, 1, null, "m");
    private static final Unit KILOGRAM = unit("kg", UnitType.UNIT_MASS, 1, null, "kg");
    private static final Unit SECOND = unit("s", UnitType.UNIT_TIME, 1, null, "s");
    private static final Unit NEWTON = unit("N", UnitType.UNIT_FORCE, 1, null, "kg*m/s^2");
    private static final Unit MILLIMETRE = unit("mm", UnitType.UNIT_LENGTH, 0.001, METRE, "m/1000");
    /** Every solid of the stand-in has these standard units, in these two unit systems. */
    private static final Unit[] UNITS = {METRE, MILLIMETRE, KILOGRAM, SECOND, NEWTON};
    private static final UnitSystem[] UNIT_SYSTEMS = {
        new UnitSystem("mks", true, UnitSystemType.UNIT_SYSTEM_MASS_LENGTH_TIME, units(METRE, KILOGRAM, SECOND, NEWTON)),
        new UnitSystem("mmNs", true, UnitSystemType.UNIT_SYSTEM_FORCE_LENGTH_TIME, units(MILLIMETRE, NEWTON, SECOND))};

    public Solid(Session session, ModelDescriptor descr, String genericName)
    {
        super(session, descr, genericName);
    }

    private static Unit unit(String name, UnitType type, double scale, Unit reference, String expression)
    {
        return new Unit(name, type, true, new UnitConversionFactor(scale, 0), reference, expression);
    }

    private static Units units(Unit... list)
    {
        Units units = new Units();
        units.items().addAll(Arrays.asList(list));
        return units;
    }

    /** The solid's units of the given type; a null type lists them all. */
    public Units ListUnits(UnitType type) throws jxthrowable
    {
        Units list = Units.create();
        for (Unit unit : UNITS)
            if (type == null || unit.GetType() == type)
                list.append(unit);
        return list;
    }

    public UnitSystems ListUnitSystems() throws jxthrowable
    {
        UnitSystems list = UnitSystems.create();
        list.items().addAll(Arrays.asList(UNIT_SYSTEMS));
        return list;
    }

    /** Calls OnAfterRegen of the solid action listeners added to the session. */
    public void Regenerate(Object instructions) throws jxthrowable
    {
        for (Object listener : session.actionListeners())
            if (listener instanceof DefaultSolidActionListener)
                ((DefaultSolidActionListener)listener).OnAfterRegen(this, null, true);
    }

    /** The feature of that name, ignoring case, or null. */
    public Feature GetFeatureByName(String name) throws jxthrowable
    {
        for (Feature feature : features())
            if (name != null && name.equalsIgnoreCase(feature.GetName()))
                return feature;
        return null;
    }

    public FamilyTableRows ListRows() throws jxthrowable
    {
        FamilyTableRows rows = FamilyTableRows.create();
        for (String instance : instances())
            rows.append(new FamilyTableRow(this, instance));
        return rows;
    }

    public FamilyTableRow GetRow(String instanceName) throws jxthrowable
    {
        for (String instance : instances())
            if (instance.equalsIgnoreCase(instanceName))
                return new FamilyTableRow(this, instance);
        return null;
    }

    /** Adds an instance by name; the stand-in's family table has no columns, so values are not kept. */
    public FamilyTableRow AddRow(String instanceName, ParamValues values) throws jxthrowable
    {
        if (GetRow(instanceName) != null)
            throw new XToolkitGeneralError("FamilyMember.AddRow", "AddRow");
        instances().add(instanceName);
        setModified();
        return new FamilyTableRow(this, instanceName);
    }

    public void RemoveRow(FamilyTableRow row) throws jxthrowable
    {
        instances().remove(row.GetInstanceName());
        setModified();
    }
}
