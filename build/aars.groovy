// Runs (gmavenplus) in the initialize phase, after antrun unpacked every resolved AAR into
// target/aars/<repository path>/<artifactId>-<version>/ (test-scope ones into target/test-aars/).
//  1. class path: each AAR artifact now points at its classes.jar and is handled like a jar, so the
//     kapt, kotlinc, javac and surefire class paths get it with the artifact's own scope;
//     jars under an AAR's libs/ become extra artifacts of the same scope.
//  2. aapt (v1) compatibility fixes on the unpacked AAR res (the app's own res is never touched).
//  3. merged manifest: app manifest + the AARs' permissions and components, ${applicationId} filled in.
import groovy.io.FileType
import groovy.xml.XmlParser
import groovy.xml.XmlUtil
import org.apache.maven.artifact.DefaultArtifact
import org.apache.maven.artifact.handler.manager.ArtifactHandlerManager

def props = project.properties
def aarDir = new File(props['aar.dir'])
def appPkg = props['app.package']
def nores = props['aar.nores'].split(',').collect { it.trim() - '**' }
def hasRes = { File f -> !nores.any { aarDir.toPath().relativize(f.toPath()).toString().startsWith(it) } }

// 1. class path
def jarHandler = session.container.lookup(ArtifactHandlerManager).getArtifactHandler('jar')
def repo = new File(session.localRepository.basedir).toPath()
def extra = []
project.artifacts.findAll { it.type == 'aar' }.each { a ->
    def dir = new File(props[a.scope == 'test' ? 'test.aar.dir' : 'aar.dir'],
                       repo.relativize(a.file.toPath()).toString() - ~/\.aar$/)
    a.file = new File(dir, 'classes.jar')
    a.artifactHandler = jarHandler
    new File(dir, 'libs').listFiles()?.findAll { it.name.endsWith('.jar') }?.each { j ->
        def x = new DefaultArtifact(a.groupId, "${a.artifactId}-libs-${j.name}", a.version, a.scope, 'jar', null, jarHandler)
        x.file = j
        extra << x
    }
}
// arouter-api 1.5.2 and arouter-compiler 1.5.2 name the old support library: jetify both, as Gradle did
def companion = { String cls -> Class.forName("com.android.tools.build.jetifier.processor.${cls}").getField('Companion').get(null) }
def jetifier = companion('Processor').createProcessor4(
        com.android.tools.build.jetifier.core.config.ConfigParser.INSTANCE.loadDefaultConfig(),
        false, false, false, false, false, null, companion('TimestampsPolicy').getKEEP_PREVIOUS())
def jetify = { File from, File to ->
    if (!to.exists()) jetifier.transform2([new com.android.tools.build.jetifier.processor.FileMapping(from, to)] as Set, true, false)
}
project.artifacts.findAll { it.artifactId == 'arouter-api' }.each { a ->
    def out = new File(a.file.parentFile, 'classes-jetified.jar')
    jetify(a.file, out)
    a.file = out
}
// the processor for kapt: a jetified copy in the local repository, version 1.5.2-jetified
def compilerJar = new File(Class.forName('com.alibaba.android.arouter.compiler.processor.RouteProcessor').protectionDomain.codeSource.location.toURI())
def jetDir = repo.resolve('com/alibaba/arouter-compiler/1.5.2-jetified').toFile()
jetDir.mkdirs()
jetify(compilerJar, new File(jetDir, 'arouter-compiler-1.5.2-jetified.jar'))
new File(jetDir, 'arouter-compiler-1.5.2-jetified.pom').text =
        new File(compilerJar.path - ~/\.jar$/ + '.pom').text.replaceFirst('<version>1.5.2</version>', '<version>1.5.2-jetified</version>')
// (Maven re-filters project.artifacts from the resolved set before every mojo: extend that set)
if (extra) project.setResolvedArtifacts(new LinkedHashSet(project.artifacts + extra))

// 2. aapt v1 fixes
def resXml = []
aarDir.eachFileRecurse(FileType.FILES) { f ->
    if (f.name.endsWith('.xml') && f.parentFile.parentFile?.name == 'res' && hasRes(f)) resXml << f
}
def macros = [:]   // <macro> (AAPT2 only): inline its value wherever @macro/name is used
resXml.findAll { it.parentFile.name.startsWith('values') }.each { f ->
    (f.getText('UTF-8') =~ /(?s)<macro name="([^"]+)">(.*?)<\/macro>/).each { macros[it[1]] = it[2].trim() }
}
resXml.each { f ->
    def t = f.getText('UTF-8'), old = t
    if (f.parentFile.name.startsWith('values')) {
        // a framework attr re-declared with a format inside a <declare-styleable> (constraintlayout 2.x)
        t = t.replaceAll(/(<attr[^>]*?) format="[^"]*"([^>]*? name="android:)/, '$1$2')
        t = t.replaceAll(/(<attr name="android:[^"]*"[^>]*?) format="[^"]*"/, '$1')
        // <dimen>30%</dimen> (material 1.6+): aapt v1 wants the fraction format spelled out
        t = t.replaceAll(/<dimen name="([^"]+)">(-?[0-9.]+%p?)<\/dimen>/, '<item name="$1" type="dimen" format="fraction">$2</item>')
        t = t.replaceAll(/(?s)\s*<macro name="[^"]+">.*?<\/macro>/, '')
        // <id name="x"/> (AAPT2 shorthand, lifecycle 2.6 / activity 1.6 / savedstate 1.2)
        t = t.replaceAll(/<id name="([^"]+)"\s*(\/>|><\/id>)/, '<item type="id" name="$1"/>')
    } else {
        // forward references to ids declared later in the same file (material 1.3+ layouts)
        t = t.replace('"@id/', '"@+id/')
    }
    t = t.replaceAll(/@macro\/([A-Za-z0-9_.]+)/) { all, name -> macros[name] }
    if (t != old) f.write(t, 'UTF-8')
}

// 3. merged manifest
def parse = { File f -> new XmlParser(false, false).parse(f) }
def manifest = parse(new File(project.basedir, 'src/main/AndroidManifest.xml'))
def application = manifest.application[0]
def key = { Node n -> "${n.name()}|${n.attribute('android:name')}" }
def seen = manifest.children().findAll { it instanceof Node }.collect(key) as Set
def stripTools
stripTools = { Node n ->
    n.attributes().keySet().findAll { it.toString().startsWith('tools:') }.each { n.attributes().remove(it) }
    n.children().findAll { it instanceof Node }.each(stripTools)
}
aarDir.eachFileRecurse(FileType.FILES) { f ->
    if (f.name != 'AndroidManifest.xml' || !hasRes(f)) return
    def lib = parse(f)
    def libPkg = lib.attribute('package')
    lib.children().findAll { it instanceof Node && it.name().startsWith('uses-permission') }.each { n ->
        if (seen.add(key(n))) { stripTools(n); manifest.children().add(0, n) }
    }
    lib.application[0]?.children()?.findAll { it instanceof Node }?.each { n ->
        def name = n.attribute('android:name')
        if (name?.startsWith('.')) n.attributes()['android:name'] = libPkg + name
        stripTools(n)
        def same = application.children().find { it instanceof Node && key(it) == key(n) }
        if (same == null) { application.append(n); return }
        // declared by several AARs (androidx.startup's InitializationProvider): merge the <meta-data> etc.
        def have = same.children().findAll { it instanceof Node }.collect(key) as Set
        n.children().findAll { it instanceof Node && have.add(key(it)) }.each { same.append(it) }
    }
}
def merged = new File(props['merged.manifest'])
merged.parentFile.mkdirs()
merged.write(XmlUtil.serialize(manifest).replace('${applicationId}', appPkg), 'UTF-8')
log.info("AARs on the class path: ${project.artifacts.count { it.type == 'aar' }}, macros inlined: ${macros.size()}, merged manifest: ${merged}")
