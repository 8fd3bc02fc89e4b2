// Runs (gmavenplus) in generate-sources, after aapt wrote R.java for the app package only.
// Every other package that needs an R (each AAR manifest's package + ${r.extra.packages}) gets a tiny
// R whose nested classes extend the app R's ones: the same ids, but one full R to compile instead of
// one full copy per package (what aapt --extra-packages writes). Inherited static finals are still
// compile-time constants (switch/case, when, annotation values), and the AARs' bytecode, which reads
// e.g. androidx/appcompat/R$styleable.ActionBar, resolves the field through the superclass.
import groovy.io.FileType
import groovy.xml.XmlSlurper

def props = project.properties
def rDir = new File(props['r.dir'])
def aarDir = new File(props['aar.dir'])
def appPkg = props['app.package']
def nores = props['aar.nores'].split(',').collect { it.trim() - '**' }

def appR = new File(rDir, appPkg.replace('.', '/') + '/R.java')
def text = appR.getText('UTF-8').replaceAll(/public static final class (\w+) \{/, 'public static class $1 {')
appR.write(text, 'UTF-8')
def kinds = (text =~ /public static class (\w+) \{/).collect { it[1] }

def pkgs = new TreeSet(props['r.extra.packages'].split(':')*.trim().findAll { it })
aarDir.eachFileRecurse(FileType.FILES) { f ->
    def rel = aarDir.toPath().relativize(f.toPath()).toString()
    if (f.name == 'AndroidManifest.xml' && !nores.any { rel.startsWith(it) })
        pkgs << new XmlSlurper().parse(f).@package.text()
}
pkgs.remove(appPkg)
// a package whose R the sources hold already (androidx.cardview) keeps that one
pkgs.removeAll { new File(props['app.src'], it.replace('.', '/') + '/R.java').exists() }
pkgs.each { p ->
    def out = new File(rDir, p.replace('.', '/') + '/R.java')
    out.parentFile.mkdirs()
    out.write("package ${p};\n\n/** Generated: the ids of ${appPkg}.R */\npublic final class R {\n" +
              kinds.collect { "    public static final class ${it} extends ${appPkg}.R.${it} {}\n" }.join('') + '}\n', 'UTF-8')
}
log.info("R: ${appPkg}.R plus ${pkgs.size()} stub packages")
