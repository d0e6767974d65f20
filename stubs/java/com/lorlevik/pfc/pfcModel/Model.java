// Part of the stand-in for the CAD host: a model in session, read from and saved to its model file.
package com.lorlevik.pfc.pfcModel;

import com.lorlevik.cipjava.enumeration;
import com.lorlevik.cipjava.jxthrowable;
import com.lorlevik.cipjava.stringseq;
import com.lorlevik.pfc.pfcAssembly.Assembly;
import com.lorlevik.pfc.pfcBase.Point3D;
import com.lorlevik.pfc.pfcComponentFeat.ComponentFeat;
import com.lorlevik.pfc.pfcCoordSysFeat.CoordSysFeat;
import com.lorlevik.pfc.pfcCoordSysFeat.DatumCsysDimensionConstraints;
import com.lorlevik.pfc.pfcCoordSysFeat.DatumCsysOffsetType;
import com.lorlevik.pfc.pfcCoordSysFeat.DatumCsysOrientByMethod;
import com.lorlevik.pfc.pfcCoordSysFeat.DatumCsysOrientMoveConstraints;
import com.lorlevik.pfc.pfcCoordSysFeat.DatumCsysOriginConstraints;
import com.lorlevik.pfc.pfcDatumAxisFeat.DatumAxisConstraints;
import com.lorlevik.pfc.pfcDatumAxisFeat.DatumAxisDimensionConstraints;
import com.lorlevik.pfc.pfcDatumAxisFeat.DatumAxisFeat;
import com.lorlevik.pfc.pfcDatumPlaneFeat.DatumPlaneConstraints;
import com.lorlevik.pfc.pfcDatumPlaneFeat.DatumPlaneFeat;
import com.lorlevik.pfc.pfcDatumPointFeat.DatumPointFeat;
import com.lorlevik.pfc.pfcDimension.Dimension;
import com.lorlevik.pfc.pfcDimension.DimensionType;
import com.lorlevik.pfc.pfcExceptions.XToolkitGeneralError;
import com.lorlevik.pfc.pfcExceptions.XToolkitNotFound;
import com.lorlevik.pfc.pfcFeature.Feature;
import com.lorlevik.pfc.pfcFeature.FeatureType;
import com.lorlevik.pfc.pfcGeometry.Point;
import com.lorlevik.pfc.pfcGeometry.Quilt;
import com.lorlevik.pfc.pfcGeometry.Surface;
import com.lorlevik.pfc.pfcGeometry.Surfaces;
import com.lorlevik.pfc.pfcBase.ActionSource;
import com.lorlevik.pfc.pfcModel2D.Model2D;
import com.lorlevik.pfc.pfcModelItem.ModelItem;
import com.lorlevik.pfc.pfcModelItem.ModelItemOwner;
import com.lorlevik.pfc.pfcModelItem.ModelItemType;
import com.lorlevik.pfc.pfcModelItem.ModelItems;
import com.lorlevik.pfc.pfcModelItem.ParamValue;
import com.lorlevik.pfc.pfcModelItem.ParamValueType;
import com.lorlevik.pfc.pfcModelItem.Parameter;
import com.lorlevik.pfc.pfcModelItem.ParameterOwner;
import com.lorlevik.pfc.pfcModelItem.Parameters;
import com.lorlevik.pfc.pfcModelItem.RelationOwner;
import com.lorlevik.pfc.pfcPart.Part;
import com.lorlevik.pfc.pfcSession.Session;
import com.lorlevik.pfc.pfcSolid.Solid;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.CRC32;

/**
 * A model file is plain text, one record a line, '#' starting a comment:
 * <pre>
 * feature &lt;id&gt; &lt;name&gt; &lt;FeatureType constant&gt;
 * dimension &lt;id&gt; &lt;feature id&gt; &lt;symbol&gt; &lt;DimensionType constant&gt; &lt;value&gt;
 * point &lt;id&gt; &lt;feature id&gt; &lt;name&gt; &lt;x&gt; &lt;y&gt; &lt;z&gt;
 * quilt &lt;id&gt;
 * surface &lt;id&gt; &lt;quilt id&gt; &lt;area&gt;
 * param &lt;name&gt; &lt;STRING|INTEGER|BOOLEAN|DOUBLE&gt; &lt;value&gt; [designated]
 * depends &lt;file name&gt;
 * instance &lt;family table instance name&gt;
 * relation &lt;text to the end of the line&gt;
 * postrelation &lt;text to the end of the line&gt; (a post-regeneration relation)
 * &lt;revision|version|branch|releaselevel|commonname&gt; &lt;value&gt;
 * </pre>
 */
public class Model implements ActionSource, ParameterOwner, ModelItemOwner, RelationOwner
{
    private static final List<String> ATTRIBUTES = Arrays.asList("revision", "version", "branch", "releaselevel", "commonname");

    protected final Session session;
    private ModelDescriptor descr;
    private File file;
    private final String genericName;
    private final List<Feature> features = new ArrayList<Feature>();
    private final List<ModelItem> items = new ArrayList<ModelItem>();
    private final Map<String, Parameter> params = new LinkedHashMap<String, Parameter>();
    private final List<String> dependencies = new ArrayList<String>();
    private final List<String> instances = new ArrayList<String>();
    private final List<String> relations = new ArrayList<String>();
    private final List<String> postRelations = new ArrayList<String>();
    private final Map<String, String> attributes = new LinkedHashMap<String, String>();
    private boolean modified;
    private String versionStamp = "0";
    private final int relationId;

    protected Model(Session session, ModelDescriptor descr, String genericName)
    {
        this.session = session;
        this.descr = descr;
        this.genericName = genericName;
        this.relationId = session == null ? 0 : session.nextRelationId();
    }

    /** A new, empty model of the class its type calls for; genericName is set for a family table instance. */
    public static Model create(Session session, ModelDescriptor descr, String genericName) throws jxthrowable
    {
        ModelType type = descr.GetType();
        if (type == ModelType.MDL_PART)
            return new Part(session, descr, genericName);
        if (type == ModelType.MDL_ASSEMBLY)
            return new Assembly(session, descr, genericName);
        if (type == ModelType.MDL_MFG)
            return new Solid(session, descr, genericName);
        if (type == ModelType.MDL_2D_SECTION)
            return new Model(session, descr, genericName);
        return new Model2D(session, descr, genericName);
    }

    /** Reads a model file; content that is not a model file throws XToolkitGeneralError naming method. */
    public static Model load(Session session, ModelDescriptor descr, File file, String method) throws jxthrowable
    {
        // The host retrieves its own model file format, but this stub reads only the text records
        // listed above. An unreadable file or any bad record (an unknown keyword or constant, a
        // number that does not parse, a missing field, or a feature or quilt id not yet read)
        // fails the whole load as XToolkitGeneralError for RetrieveModel.
        Model model = create(session, descr, null);
        model.file = file;
        try {
            byte[] content = Files.readAllBytes(file.toPath());
            // The host assigns its own version stamp, but here it is the hex CRC-32 of the file's
            // bytes, so two reads of identical content give the same stamp.
            model.versionStamp = stamp(content);
            for (String line : new String(content, StandardCharsets.UTF_8).split("\r?\n"))
                if (!line.trim().isEmpty() && !line.trim().startsWith("#"))
                    model.read(line.trim());
        } catch (IOException | RuntimeException e) {
            throw new XToolkitGeneralError(method, "RetrieveModel");
        }
        return model;
    }

    private static String stamp(byte[] content)
    {
        CRC32 crc = new CRC32();
        crc.update(content);
        return Long.toHexString(crc.getValue());
    }

    private void read(String line) throws jxthrowable
    {
        String[] f = line.split("\\s+");
        String rest = line.substring(f[0].length()).trim();
        switch (f[0]) {
            case "feature":
                addFeature(Integer.parseInt(f[1]), f[2], constant(FeatureType.class, f[3]));
                break;
            case "dimension":
                Dimension dim = new Dimension(this, Integer.parseInt(f[1]), f[3], constant(DimensionType.class, f[4]),
                        Double.parseDouble(f[5]), stringseq.create(), false, null);
                addSubItem(Integer.parseInt(f[2]), dim);
                break;
            case "point":
                addSubItem(Integer.parseInt(f[2]), new Point(this, Integer.parseInt(f[1]), f[3],
                        new Point3D(Double.parseDouble(f[4]), Double.parseDouble(f[5]), Double.parseDouble(f[6]))));
                break;
            case "quilt":
                items.add(new Quilt(this, Integer.parseInt(f[1]), Surfaces.create()));
                break;
            case "surface":
                Quilt quilt = (Quilt)GetItemById(ModelItemType.ITEM_QUILT, Integer.parseInt(f[2]));
                Surface surface = new Surface(this, Integer.parseInt(f[1]), Double.parseDouble(f[3]));
                quilt.ListElements().append(surface);
                items.add(surface);
                break;
            case "param":
                boolean designated = f[f.length - 1].equals("designated");
                String text = rest.substring(f[1].length()).trim().substring(f[2].length()).trim();
                if (designated)
                    text = text.substring(0, text.length() - "designated".length()).trim();
                params.put(f[1].toUpperCase(), new Parameter(f[1], parseValue(f[2], text), designated, null, null, null));
                break;
            case "depends":
                dependencies.add(rest);
                break;
            case "instance":
                instances.add(rest);
                break;
            case "relation":
                relations.add(rest);
                break;
            case "postrelation":
                postRelations.add(rest);
                break;
            default:
                if (!ATTRIBUTES.contains(f[0]))
                    throw new IllegalArgumentException("unknown record: " + line);
                attributes.put(f[0], rest);
        }
    }

    private static ParamValue parseValue(String type, String text)
    {
        ParamValueType t = constant(ParamValueType.class, "PARAM_" + type);
        if (t == ParamValueType.PARAM_INTEGER)
            return new ParamValue(t, Integer.parseInt(text));
        if (t == ParamValueType.PARAM_DOUBLE)
            return new ParamValue(t, Double.parseDouble(text));
        if (t == ParamValueType.PARAM_BOOLEAN)
            return new ParamValue(t, Boolean.parseBoolean(text));
        if (t != ParamValueType.PARAM_STRING)
            throw new IllegalArgumentException("unknown parameter type: " + type);
        return new ParamValue(t, text);
    }

    private static <E extends enumeration> E constant(Class<E> type, String name)
    {
        E constant = enumeration.named(type, name);
        if (constant == null)
            throw new IllegalArgumentException("unknown constant: " + name);
        return constant;
    }

    /**
     * Adds a feature at the end of the regeneration order; datum and component features get their
     * own classes, with the empty constraints of a model file, which records none.
     */
    protected Feature addFeature(int id, String name, FeatureType type)
    {
        Integer number = features.size() + 1;
        Feature feature;
        if (type == FeatureType.FEAT_COMPONENT)
            feature = new ComponentFeat(this, id, name, number);
        else if (type == FeatureType.FEAT_DATUM_PLANE)
            feature = new DatumPlaneFeat(this, id, name, number, null, new DatumPlaneConstraints());
        else if (type == FeatureType.FEAT_DATUM_AXIS)
            feature = new DatumAxisFeat(this, id, name, number, new DatumAxisConstraints(), new DatumAxisDimensionConstraints());
        else if (type == FeatureType.FEAT_DATUM_POINT)
            feature = new DatumPointFeat(this, id, name, number);
        else if (type == FeatureType.FEAT_COORD_SYS)
            feature = new CoordSysFeat(this, id, name, number, new DatumCsysOriginConstraints(), new DatumCsysDimensionConstraints(),
                new DatumCsysOrientMoveConstraints(), false, DatumCsysOffsetType.CSYS_OFFSET_CARTESIAN,
                DatumCsysOrientByMethod.CSYS_ORIENT_BY_REFERENCES);
        else
            feature = new Feature(this, id, name, number, type);
        features.add(feature);
        items.add(feature);
        return feature;
    }

    private void addSubItem(int featureId, ModelItem item)
    {
        for (Feature feature : features)
            if (idOf(feature) == featureId) {
                feature.subItems().add(item);
                items.add(item);
                return;
            }
        throw new IllegalArgumentException("no feature " + featureId);
    }

    private static int idOf(ModelItem item)
    {
        try {
            return item.GetId();
        } catch (jxthrowable e) {
            return -1;
        }
    }

    /** One more than the highest item id. */
    protected int nextItemId()
    {
        int id = 0;
        for (ModelItem item : items)
            id = Math.max(id, idOf(item));
        return id + 1;
    }

    /** Records a model file this model depends on, once. */
    protected void addDependency(Model model) throws jxthrowable
    {
        if (!dependencies.contains(model.GetFileName()))
            dependencies.add(model.GetFileName());
        modified = true;
    }

    /** The family table instance names, for the stand-in's family table. */
    protected List<String> instances()
    {
        return instances;
    }

    protected void setModified()
    {
        modified = true;
    }

    /** The model file, or null for a model that has none yet. */
    public File file()
    {
        return file;
    }

    /** Writes the model file, after the models it depends on that are new in session and have none yet. */
    public void Save() throws jxthrowable
    {
        for (String d : dependencies) {
            Model dep = session.GetModelFromDescr(pfcModel.ModelDescriptor_CreateFromFileName(d));
            if (dep != null && dep.file == null)
                dep.Save();
        }
        File folder = session.saveFolder(this);
        if (folder != null || file == null)
            file = new File(folder != null ? folder : session.workingDirectory(), GetFileName());
        // The host saves its own model file format, but this stub writes its text records in a
        // fixed order. That order is features, then each feature's dimensions and points, then
        // quilts with their surfaces, parameters, dependencies, instances, relations,
        // post-regeneration relations and attributes. A dimension's tolerance and texts are not
        // written.
        StringBuilder out = new StringBuilder();
        for (Feature feature : features)
            out.append("feature " + feature.GetId() + " " + feature.GetName() + " " + feature.GetFeatType() + "\n");
        for (Feature feature : features)
            for (ModelItem item : feature.subItems()) {
                if (item instanceof Dimension) {
                    Dimension d = (Dimension)item;
                    out.append("dimension " + d.GetId() + " " + feature.GetId() + " " + d.GetSymbol() + " "
                            + d.GetDimType() + " " + d.GetDimValue() + "\n");
                } else if (item instanceof Point) {
                    Point3D p = ((Point)item).GetPoint();
                    out.append("point " + item.GetId() + " " + feature.GetId() + " " + item.GetName() + " "
                            + p.get(0) + " " + p.get(1) + " " + p.get(2) + "\n");
                }
            }
        for (ModelItem item : items)
            if (item instanceof Quilt) {
                out.append("quilt " + item.GetId() + "\n");
                Surfaces surfaces = ((Quilt)item).ListElements();
                for (int i = 0; i < surfaces.getarraysize(); i++)
                    out.append("surface " + surfaces.get(i).GetId() + " " + item.GetId() + " " + surfaces.get(i).EvalArea() + "\n");
            }
        for (Parameter p : params.values()) {
            String type = p.GetValue().Getdiscr().toString().substring("PARAM_".length());
            out.append("param " + p.GetName() + " " + type + " " + p.GetValue() + (p.GetIsDesignated() ? " designated" : "") + "\n");
        }
        for (String d : dependencies)
            out.append("depends " + d + "\n");
        for (String i : instances)
            out.append("instance " + i + "\n");
        for (String r : relations)
            out.append("relation " + r + "\n");
        for (String r : postRelations)
            out.append("postrelation " + r + "\n");
        for (Map.Entry<String, String> a : attributes.entrySet())
            out.append(a.getKey() + " " + a.getValue() + "\n");
        byte[] content = out.toString().getBytes(StandardCharsets.UTF_8);
        try {
            Files.write(file.toPath(), content);
        } catch (IOException e) {
            throw new XToolkitGeneralError("Model.Save", "Save");
        }
        // As at load, the stamp becomes the CRC-32 of the bytes just written, not a value the host
        // assigns.
        versionStamp = stamp(content);
        modified = false;
    }

    public String GetFullName() throws jxthrowable
    {
        return descr.GetFullName();
    }

    public String GetInstanceName() throws jxthrowable
    {
        return descr.GetInstanceName();
    }

    /** The generic's name for a family table instance, else null. */
    public String GetGenericName() throws jxthrowable
    {
        return genericName;
    }

    public String GetFileName() throws jxthrowable
    {
        return descr.GetFileName();
    }

    public ModelType GetType() throws jxthrowable
    {
        return descr.GetType();
    }

    public ModelDescriptor GetDescr() throws jxthrowable
    {
        return descr;
    }

    public Object GetDBParent() throws jxthrowable
    {
        return session;
    }

    /** The model's number in its session, in load order. */
    public int GetRelationId() throws jxthrowable
    {
        return relationId;
    }

    /** A checksum of the model file's content as last read or saved. */
    public String GetVersionStamp() throws jxthrowable
    {
        return versionStamp;
    }

    /** True when the model changed in session since it was read or saved. */
    public boolean GetIsModified() throws jxthrowable
    {
        for (Parameter p : params.values())
            if (p.GetIsModified())
                return true;
        return modified;
    }

    public String GetRevision() throws jxthrowable
    {
        return attributes.get("revision");
    }

    public String GetVersion() throws jxthrowable
    {
        return attributes.get("version");
    }

    public String GetBranch() throws jxthrowable
    {
        return attributes.get("branch");
    }

    public String GetReleaseLevel() throws jxthrowable
    {
        return attributes.get("releaselevel");
    }

    public void SetCommonName(String name) throws jxthrowable
    {
        attributes.put("commonname", name);
        modified = true;
    }

    public Dependencies ListDependencies() throws jxthrowable
    {
        Dependencies deps = Dependencies.create();
        for (String d : dependencies)
            deps.append(new Dependency(pfcModel.ModelDescriptor_CreateFromFileName(d)));
        return deps;
    }

    /** The relations, or null when the model has none. */
    public stringseq GetRelations() throws jxthrowable
    {
        return sequence(relations);
    }

    /** The post-regeneration relations, or null when the model has none. */
    public stringseq GetPostRegenerationRelations() throws jxthrowable
    {
        return sequence(postRelations);
    }

    private static stringseq sequence(List<String> lines) throws jxthrowable
    {
        if (lines.isEmpty())
            return null;
        stringseq seq = stringseq.create();
        seq.items().addAll(lines);
        return seq;
    }

    public ModelItems ListItems(ModelItemType type) throws jxthrowable
    {
        ModelItems list = ModelItems.create();
        for (ModelItem item : items)
            if (type == null || item.GetType() == type)
                list.append(item);
        return list;
    }

    /** The item of that type and id, or null. */
    public ModelItem GetItemById(ModelItemType type, int id) throws jxthrowable
    {
        for (ModelItem item : items)
            if (item.GetType() == type && item.GetId() == id)
                return item;
        return null;
    }

    /** The features in regeneration order, for the stand-in's own use. */
    protected List<Feature> features()
    {
        return features;
    }

    public Parameter GetParam(String name) throws jxthrowable
    {
        return params.get(name.toUpperCase());
    }

    public Parameter CreateParam(String name, ParamValue value) throws jxthrowable
    {
        if (params.containsKey(name.toUpperCase()))
            throw new XToolkitGeneralError("Model.CreateParam", "CreateParam");
        Parameter p = new Parameter(name, value, false, null, null, null);
        params.put(name.toUpperCase(), p);
        modified = true;
        return p;
    }

    public Parameters ListParams() throws jxthrowable
    {
        Parameters list = Parameters.create();
        list.items().addAll(params.values());
        return list;
    }

    public void Display() throws jxthrowable
    {
        session.display(this);
    }

    public void Erase() throws jxthrowable
    {
        session.erase(this);
    }

    /**
     * Renames the model in session and its file on disk. A model from a workspace is renamed only
     * while the config option let_proe_rename_pdm_objects is yes.
     */
    public void Rename(String newName, Boolean onlyInSession) throws jxthrowable
    {
        if (session.saveFolder(this) != null && !"yes".equalsIgnoreCase(session.GetConfigOption("let_proe_rename_pdm_objects")))
            throw new XToolkitGeneralError("Model.Rename", "Rename");
        descr = new ModelDescriptor(descr.GetType(), newName, null);
        if (file != null && !Boolean.TRUE.equals(onlyInSession)) {
            File renamed = new File(file.getParentFile(), GetFileName());
            if (!file.renameTo(renamed))
                throw new XToolkitNotFound("Model.Rename", "Rename");
            file = renamed;
        }
        modified = true;
    }
}
