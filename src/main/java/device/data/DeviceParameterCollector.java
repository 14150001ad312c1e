/*
 * Assembles one set of device Parameter objects for code that reads each entry's name and calls
 * its getValue with a Context. getParameters creates a new ArrayList and passes it through
 * fourteen private add methods in a fixed order, each appending its group in turn. The final order
 * is therefore the call order in getParameters, followed by the order inside each method. Many
 * entries are ConstantParameter objects that pair a decoded name with a value read from
 * android.os.Build or from the system display metrics when the list is built. The rest are
 * parameter objects built with no arguments or with two decoded strings.
 */
package device.data;

import android.annotation.SuppressLint;
import android.content.res.Resources;
import android.os.Build;
import android.util.DisplayMetrics;

import atd.hardware.HardwareMetric;
import atd.parameter.Parameter;
import atd.sensor.ConfigFactories;
import atd.sensor.SensorAspect;
import atd.sensor.SensorEntry;
import atd.sensor.SensorFactor;
import atd.sensor.SensorElement;
import atd.sensor.SensorFigure;
import atd.sensor.SensorItem;
import atd.sensor.SensorMarker;
import atd.sensor.SensorMeasure;
import atd.sensor.SensorProbe;
import atd.sensor.SensorQuality;
import atd.sensor.SensorRecord;
import atd.sensor.SensorStatistic;
import atd.sensor.SensorTrait;
import atd.strings.StringDecoder;
import atd.system.ImageLoader;
import atd.system.SystemFlag;
import atd.system.SystemIndicator;
import atd.system.SystemMetric;
import atd.system.SystemParameterGroup;
import atd.system.SystemValue;

import java.util.ArrayList;
import java.util.List;

/**
 * Has no fields and builds every entry inside getParameters, so two calls share no Parameter
 * objects created here and each reflects the values present at its own call.
 */
final class DeviceParameterCollector extends ParameterSet {

    /**
     * Appends fifteen constants read from android.os.Build when this runs, with three
     * argument-free parameters inserted after the radio version entry.
     */
    private void addBuildInfo(List<Parameter> list) {
        list.add(new atd.parameter.ConstantParameter(StringDecoder.decode(-7178757244076345738L), Build.BOARD));
        list.add(new atd.parameter.ConstantParameter(StringDecoder.decode(-7178757265551182218L), Build.BOOTLOADER));
        list.add(new atd.parameter.ConstantParameter(StringDecoder.decode(-7178757287026018698L), Build.BRAND));
        list.add(new atd.parameter.ConstantParameter(StringDecoder.decode(-7178757308500855178L), Build.DEVICE));
        list.add(new atd.parameter.ConstantParameter(StringDecoder.decode(-7178757329975691658L), Build.DISPLAY));
        list.add(new atd.parameter.ConstantParameter(StringDecoder.decode(-7178757351450528138L), Build.FINGERPRINT));
        list.add(new atd.parameter.ConstantParameter(StringDecoder.decode(-7178757372925364618L), Build.HARDWARE));
        list.add(new atd.parameter.ConstantParameter(StringDecoder.decode(-7178757394400201098L), Build.ID));
        list.add(new atd.parameter.ConstantParameter(StringDecoder.decode(-7178757415875037578L), Build.MANUFACTURER));
        list.add(new atd.parameter.ConstantParameter(StringDecoder.decode(-7178757437349874058L), Build.PRODUCT));
        // Build.getRadioVersion() is a method call evaluated here, unlike the neighbouring static
        // fields, and it can return null when no radio version is available.
        list.add(new atd.parameter.ConstantParameter(StringDecoder.decode(-7178757458824710538L), Build.getRadioVersion()));
        list.add(new atd.build.BuildDetail());
        list.add(new atd.build.BuildProperty());
        list.add(new atd.build.BuildAttribute());
        list.add(new atd.parameter.ConstantParameter(StringDecoder.decode(-7178757480299547018L), Build.TAGS));
        // Build.TIME is a long, not a String like the fields around it, so this entry is given a
        // numeric value where its neighbours get strings.
        list.add(new atd.parameter.ConstantParameter(StringDecoder.decode(-7178757501774383498L), Build.TIME));
        list.add(new atd.parameter.ConstantParameter(StringDecoder.decode(-7178757523249219978L), Build.TYPE));
        list.add(new atd.parameter.ConstantParameter(StringDecoder.decode(-7178757544724056458L), Build.USER));
    }

    /**
     * Adds five version entries: three Build.VERSION constants with two argument-free parameters
     * interleaved between them.
     */
    private void addVersionInfo(List<Parameter> list) {
        list.add(new atd.parameter.ConstantParameter(StringDecoder.decode(-7178757566198892938L), Build.VERSION.CODENAME));
        list.add(new atd.parameter.ConstantParameter(StringDecoder.decode(-7178757587673729418L), Build.VERSION.INCREMENTAL));
        list.add(new atd.version.VersionDetail());
        // SDK_INT is the int API level of the running platform, so on an Android 13 device this
        // entry is given the number 33.
        list.add(new atd.parameter.ConstantParameter(StringDecoder.decode(-7178757609148565898L), Build.VERSION.SDK_INT));
        list.add(new atd.version.VersionProperty());
    }

    /**
     * Adds ten individually constructed entries, then every parameter produced by a new
     * SystemParameterGroup.
     */
    private void addSystemInfo(List<Parameter> list) {
        list.add(new ImageLoader());
        list.add(new atd.system.SystemProperty());
        list.add(new SystemFlag());
        list.add(new SystemValue());
        list.add(new atd.system.SystemState());
        list.add(new SystemMetric());
        list.add(new atd.system.SystemDetail());
        list.add(new SystemIndicator());
        list.add(new atd.system.SystemAttribute());
        list.add(new atd.system.SystemStatus());
        // addAll keeps the group's own order and puts all its entries after SystemStatus and
        // before the first sensor entry, because getParameters calls addSensorInfo next.
        list.addAll(new SystemParameterGroup().createParameters());
    }

    private void addDisplayInfo(List<Parameter> list) {
        // Resources.getSystem() gives the global resources that hold only system resources and are
        // not configured for the app's current screen. These metrics therefore do not depend on
        // any Context handed to parameters later, and they are read once per call.
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        // density and scaledDensity are float scale factors, densityDpi is an int, and xdpi and
        // ydpi are floats. For example, a densityDpi of 320 goes with a density of 2.0, since 320
        // / 160 = 2.0.
        list.add(new atd.parameter.ConstantParameter(StringDecoder.decode(-7178762535476054410L), metrics.density));
        list.add(new atd.parameter.ConstantParameter(StringDecoder.decode(-7178762556950890890L), metrics.densityDpi));
        list.add(new atd.parameter.ConstantParameter(StringDecoder.decode(-7178762578425727370L), metrics.scaledDensity));
        list.add(new atd.parameter.ConstantParameter(StringDecoder.decode(-7178762599900563850L), metrics.xdpi));
        list.add(new atd.parameter.ConstantParameter(StringDecoder.decode(-7178762621375400330L), metrics.ydpi));
    }

    /**
     * Adds a single entry whose place follows from where getParameters calls this method, between
     * the package and settings groups.
     */
    private void addFeatureInfo(List<Parameter> list) {
        list.add(new atd.feature.FeatureDetail());
    }

    /**
     * Adds a single entry, placed after the feature entry and before the five display constants.
     */
    private void addSettingsInfo(List<Parameter> list) {
        list.add(new atd.settings.SettingsDetail());
    }

    /**
     * Adds five argument-free package entries in fixed order, right after the memory group.
     */
    private void addPackageInfo(List<Parameter> list) {
        list.add(new atd.packageinfo.PackageDetail());
        list.add(new atd.packageinfo.PackageProperty());
        list.add(new atd.packageinfo.PackageAttribute());
        list.add(new atd.packageinfo.PackageStatus());
        list.add(new atd.packageinfo.PackageState());
    }

    /**
     * The annotation only changes what Android Lint reports for this method and has no effect at
     * run time.
     */
    @SuppressLint("InlinedApi")
    private void addLocaleInfo(List<Parameter> list) {
        // Each KeyedLocaleParameter receives two decoded strings. Where flagged() or marked()
        // follows the constructor, the list gets the result of that call rather than the bare
        // constructed object.
        list.add(new atd.locale.KeyedLocaleParameter(StringDecoder.decode(-7178758794559539594L), StringDecoder.decode(-7178758816034376074L)).flagged());
        list.add(new atd.locale.KeyedLocaleParameter(StringDecoder.decode(-7178758867573983626L), StringDecoder.decode(-7178758889048820106L)));
        list.add(new atd.locale.KeyedLocaleParameter(StringDecoder.decode(-7178758979243133322L), StringDecoder.decode(-7178759000717969802L)).flagged());
        list.add(new atd.locale.KeyedLocaleParameter(StringDecoder.decode(-7178759108092152202L), StringDecoder.decode(-7178759129566988682L)).marked());
        list.add(new atd.locale.KeyedLocaleParameter(StringDecoder.decode(-7178759232646203786L), StringDecoder.decode(-7178759254121040266L)).flagged());
        list.add(new atd.locale.KeyedLocaleParameter(StringDecoder.decode(-7178759297070713226L), StringDecoder.decode(-7178759318545549706L)).flagged());
        list.add(new atd.locale.KeyedLocaleParameter(StringDecoder.decode(-7178759382970059146L), StringDecoder.decode(-7178759404444895626L)).flagged());
        list.add(new atd.locale.KeyedLocaleParameter(StringDecoder.decode(-7178759528998947210L), StringDecoder.decode(-7178759550473783690L)));
        list.add(new atd.locale.KeyedLocaleParameter(StringDecoder.decode(-7178759597718423946L), StringDecoder.decode(-7178759619193260426L)));
        list.add(new atd.locale.KeyedLocaleParameter(StringDecoder.decode(-7178759700797639050L), StringDecoder.decode(-7178759722272475530L)).flagged());
        list.add(new atd.locale.KeyedLocaleParameter(StringDecoder.decode(-7178759829646657930L), StringDecoder.decode(-7178759851121494410L)).marked());
        list.add(new atd.locale.KeyedLocaleParameter(StringDecoder.decode(-7178759967085611402L), StringDecoder.decode(-7178759988560447882L)).flagged());
        list.add(new atd.locale.KeyedLocaleParameter(StringDecoder.decode(-7178760095934630282L), StringDecoder.decode(-7178760117409466762L)));
        list.add(new atd.locale.KeyedLocaleParameter(StringDecoder.decode(-7178760186128943498L), StringDecoder.decode(-7178760207603779978L)).flagged());
        // Follows the fourteen keyed locale entries, so this argument-free entry is the last
        // element of the locale group.
        list.add(new atd.locale.LocaleDetail());
    }

    /**
     * Adds nineteen hardware entries, ten keyed ones built from two decoded strings and nine
     * argument-free ones. The interleaving matters because list position is the only ordering the
     * caller receives.
     */
    private void addHardwareInfo(List<Parameter> list) {
        list.add(new atd.hardware.HardwareDetail());
        list.add(new atd.hardware.KeyedHardwareParameter(StringDecoder.decode(-7178757630623402378L), StringDecoder.decode(-7178757652098238858L)).flagged());
        list.add(new atd.hardware.HardwareValue());
        list.add(new atd.hardware.KeyedHardwareParameter(StringDecoder.decode(-7178757746587519370L), StringDecoder.decode(-7178757768062355850L)));
        list.add(new atd.hardware.KeyedHardwareParameter(StringDecoder.decode(-7178757888321440138L), StringDecoder.decode(-7178757909796276618L)));
        list.add(new atd.hardware.HardwareProperty());
        list.add(new atd.hardware.KeyedHardwareParameter(StringDecoder.decode(-7178757957040916874L), StringDecoder.decode(-7178757978515753354L)));
        list.add(new atd.hardware.HardwareAttribute());
        list.add(new atd.hardware.KeyedHardwareParameter(StringDecoder.decode(-7178758068710066570L), StringDecoder.decode(-7178758090184903050L)));
        list.add(new atd.hardware.KeyedHardwareParameter(StringDecoder.decode(-7178758223328889226L), StringDecoder.decode(-7178758244803725706L)));
        list.add(new atd.hardware.KeyedHardwareParameter(StringDecoder.decode(-7178758339293006218L), StringDecoder.decode(-7178758360767842698L)));
        list.add(new atd.hardware.HardwareStatus());
        list.add(new atd.hardware.HardwareState());
        list.add(new atd.hardware.HardwareFlag());
        list.add(new atd.hardware.HardwareIndicator());
        list.add(new atd.hardware.KeyedHardwareParameter(StringDecoder.decode(-7178758502501763466L), StringDecoder.decode(-7178758523976599946L)).flagged());
        list.add(new atd.hardware.KeyedHardwareParameter(StringDecoder.decode(-7178758601286011274L), StringDecoder.decode(-7178758622760847754L)).flagged());
        list.add(new atd.hardware.KeyedHardwareParameter(StringDecoder.decode(-7178758695775291786L), StringDecoder.decode(-7178758717250128266L)));
        list.add(new HardwareMetric());
    }

    /**
     * Adds twenty-five memory entries: twenty-three keyed ones, most followed by flagged(), plus
     * MemoryDetail in fifth place and MemoryProperty last.
     */
    private void addMemoryInfo(List<Parameter> list) {
        list.add(new atd.memory.KeyedMemoryParameter(StringDecoder.decode(-7178760284913191306L), StringDecoder.decode(-7178760306388027786L)).flagged());
        list.add(new atd.memory.KeyedMemoryParameter(StringDecoder.decode(-7178760405172275594L), StringDecoder.decode(-7178760426647112074L)).flagged());
        list.add(new atd.memory.KeyedMemoryParameter(StringDecoder.decode(-7178760538316261770L), StringDecoder.decode(-7178760559791098250L)).flagged());
        list.add(new atd.memory.KeyedMemoryParameter(StringDecoder.decode(-7178760705819986314L), StringDecoder.decode(-7178760727294822794L)));
        list.add(new atd.memory.MemoryDetail());
        list.add(new atd.memory.KeyedMemoryParameter(StringDecoder.decode(-7178760778834430346L), StringDecoder.decode(-7178760800309266826L)).flagged());
        list.add(new atd.memory.KeyedMemoryParameter(StringDecoder.decode(-7178760843258939786L), StringDecoder.decode(-7178760864733776266L)).flagged());
        list.add(new atd.memory.KeyedMemoryParameter(StringDecoder.decode(-7178760950633122186L), StringDecoder.decode(-7178760972107958666L)).marked());
        list.add(new atd.memory.KeyedMemoryParameter(StringDecoder.decode(-7178761019352598922L), StringDecoder.decode(-7178761040827435402L)).flagged());
        list.add(new atd.memory.KeyedMemoryParameter(StringDecoder.decode(-7178761143906650506L), StringDecoder.decode(-7178761165381486986L)).flagged());
        list.add(new atd.memory.KeyedMemoryParameter(StringDecoder.decode(-7178761289935538570L), StringDecoder.decode(-7178761311410375050L)));
        list.add(new atd.memory.KeyedMemoryParameter(StringDecoder.decode(-7178761393014753674L), StringDecoder.decode(-7178761414489590154L)).flagged());
        list.add(new atd.memory.KeyedMemoryParameter(StringDecoder.decode(-7178761508978870666L), StringDecoder.decode(-7178761530453707146L)));
        list.add(new atd.memory.KeyedMemoryParameter(StringDecoder.decode(-7178761569108412810L), StringDecoder.decode(-7178761590583249290L)).flagged());
        list.add(new atd.memory.KeyedMemoryParameter(StringDecoder.decode(-7178761667892660618L), StringDecoder.decode(-7178761689367497098L)).flagged());
        // This is the only entry in the list followed by tagged() rather than flagged() or
        // marked().
        list.add(new atd.memory.KeyedMemoryParameter(StringDecoder.decode(-7178761788151744906L), StringDecoder.decode(-7178761809626581386L)).tagged());
        list.add(new atd.memory.KeyedMemoryParameter(StringDecoder.decode(-7178761891230960010L), StringDecoder.decode(-7178761912705796490L)).flagged());
        list.add(new atd.memory.KeyedMemoryParameter(StringDecoder.decode(-7178762007195077002L), StringDecoder.decode(-7178762028669913482L)).flagged());
        list.add(new atd.memory.KeyedMemoryParameter(StringDecoder.decode(-7178762071619586442L), StringDecoder.decode(-7178762093094422922L)).flagged());
        list.add(new atd.memory.KeyedMemoryParameter(StringDecoder.decode(-7178762157518932362L), StringDecoder.decode(-7178762178993768842L)).flagged());
        list.add(new atd.memory.KeyedMemoryParameter(StringDecoder.decode(-7178762234828343690L), StringDecoder.decode(-7178762256303180170L)).flagged());
        list.add(new atd.memory.KeyedMemoryParameter(StringDecoder.decode(-7178762316432722314L), StringDecoder.decode(-7178762337907558794L)).flagged());
        list.add(new atd.memory.KeyedMemoryParameter(StringDecoder.decode(-7178762385152199050L), StringDecoder.decode(-7178762406627035530L)).flagged());
        list.add(new atd.memory.KeyedMemoryParameter(StringDecoder.decode(-7178762466756577674L), StringDecoder.decode(-7178762488231414154L)).flagged());
        list.add(new atd.memory.MemoryProperty());
    }

    private void addStorageInfo(List<Parameter> list) {
        list.add(new atd.storage.StorageDetail());
    }

    /**
     * Adds twenty-seven argument-free sensor entries, placed right after the system group because
     * getParameters calls this method second.
     */
    private void addSensorInfo(List<Parameter> list) {
        list.add(new atd.sensor.SensorDetail());
        list.add(new SensorItem());
        list.add(new atd.sensor.SensorStatus());
        list.add(new atd.sensor.SensorProperty());
        list.add(new atd.sensor.SensorSample());
        list.add(new atd.sensor.SensorSignal());
        list.add(new SensorProbe());
        list.add(new atd.sensor.SensorCheck());
        list.add(new SensorEntry());
        list.add(new SensorRecord());
        list.add(new SensorTrait());
        list.add(new SensorMarker());
        list.add(new SensorMeasure());
        list.add(new ConfigFactories());
        list.add(new SensorFigure());
        list.add(new SensorStatistic());
        list.add(new SensorFactor());
        list.add(new SensorElement());
        list.add(new SensorAspect());
        list.add(new SensorQuality());
        list.add(new atd.sensor.SensorAttribute());
        list.add(new atd.sensor.SensorState());
        list.add(new atd.sensor.SensorFlag());
        list.add(new atd.sensor.SensorValue());
        list.add(new atd.sensor.SensorIndicator());
        list.add(new atd.sensor.SensorMetric());
        list.add(new atd.sensor.SensorReading());
    }

    /**
     * Adds eleven argument-free network entries, placed after the sensor group and before the
     * three app entries.
     */
    private void addNetworkInfo(List<Parameter> list) {
        list.add(new atd.network.NetworkSample());
        list.add(new atd.network.NetworkDetail());
        list.add(new atd.network.NetworkReading());
        list.add(new atd.network.NetworkMetric());
        list.add(new atd.network.NetworkProperty());
        list.add(new atd.network.NetworkAttribute());
        list.add(new atd.network.NetworkStatus());
        list.add(new atd.network.NetworkState());
        list.add(new atd.network.NetworkFlag());
        list.add(new atd.network.NetworkValue());
        list.add(new atd.network.NetworkIndicator());
    }

    /**
     * Builds a new list on every call by running the fourteen add methods in this order. The order
     * of these calls, not the order in which the methods are declared, decides each entry's
     * position, so addAppInfo, declared last, runs fourth.
     */
    @Override
    List<Parameter> getParameters() {
        // A plain ArrayList keeps insertion order and allows repeats. If two entries decode to the
        // same name, a consumer that stores values in a JSONObject keyed by name, as
        // DeviceDataBuilder.buildParams does, keeps only the later value.
        List<Parameter> parameters = new ArrayList<>();
        addSystemInfo(parameters);
        addSensorInfo(parameters);
        addNetworkInfo(parameters);
        addAppInfo(parameters);
        // Build and version constants are captured when these two calls run, not when a consumer
        // later reads the entries.
        addBuildInfo(parameters);
        addVersionInfo(parameters);
        addHardwareInfo(parameters);
        addLocaleInfo(parameters);
        addMemoryInfo(parameters);
        addPackageInfo(parameters);
        addFeatureInfo(parameters);
        addSettingsInfo(parameters);
        addDisplayInfo(parameters);
        // Runs last, so the storage entry is always the final element of the returned list.
        addStorageInfo(parameters);
        return parameters;
    }

    /**
     * Adds three argument-free app entries, which sit between the network and build groups because
     * getParameters calls this method fourth.
     */
    private void addAppInfo(List<Parameter> list) {
        list.add(new atd.app.AppDetail());
        list.add(new atd.app.AppProperty());
        list.add(new atd.app.AppAttribute());
    }
}
