// Generate-sources step: copies the included sources (all of src/main/java less excluded-sources.txt),
import groovy.ant.AntBuilder
// links the resources with Debian's aapt (app res first, then every AAR's res, rewritten where aapt 10
// rejects newer syntax) into R.java and target/resources.ap_, and writes small R classes for the
// library packages and the other R classes that the code imports.
def base = project.basedir
def target = new File(project.build.directory)
def ant = new AntBuilder()
ant.project.buildListeners.each { it.messageOutputLevel = 1 }
def appPackage = project.properties['app.package']

// Class files of an earlier build could stand in for sources that are now excluded: compile afresh.
ant.delete(dir: new File(target, 'classes'), quiet: true)

// 1. The included sources (copied only when changed; files that left the list are removed).
def srcRoot = new File(base, 'src/main/java')
def incRoot = new File(target, 'included-sources')
def excluded = new File(base, 'excluded-sources.txt').readLines()*.trim().findAll { it } as Set
def wanted = [] as Set
srcRoot.eachFileRecurse(groovy.io.FileType.FILES) { f ->
    def rel = srcRoot.toPath().relativize(f.toPath()).toString()
    if (excluded.contains(rel)) return
    wanted << rel
    def dest = new File(incRoot, rel)
    if (!dest.exists() || dest.length() != f.length() || dest.lastModified() < f.lastModified()) {
        dest.parentFile.mkdirs()
        dest.bytes = f.bytes
    }
}
if (incRoot.exists()) {
    incRoot.eachFileRecurse(groovy.io.FileType.FILES) { f ->
        if (!wanted.contains(incRoot.toPath().relativize(f.toPath()).toString())) f.delete()
    }
}

// 2. AAR resources, rewritten for aapt 10.
def aarDirs = (project.properties['aar.dirs'] ?: '').split(File.pathSeparator).findAll { it }.collect { new File(it) }
def resDirs = []
def libPackages = [] as Set
def resOut = new File(target, 'aar-res')
aarDirs.each { dir ->
    def manifest = new File(dir, 'AndroidManifest.xml')
    if (manifest.exists()) {
        def m = (manifest.text =~ /package="([^"]+)"/)
        if (m.find()) libPackages << m.group(1)
    }
    def res = new File(dir, 'res')
    if (!res.exists() || !res.listFiles()) return
    def out = new File(resOut, dir.name)
    def stamp = new File(resOut, dir.name + '.done')
    if (!stamp.exists()) {
        ant.delete(dir: out, quiet: true)
        def macros = [:]
        res.eachFileRecurse(groovy.io.FileType.FILES) { f ->
            if (f.parentFile.name.startsWith('values')) {
                f.getText('UTF-8').eachMatch(/<macro name="([^"]+)">([^<]*)<\/macro>/) { macros[it[1]] = it[2] }
            }
        }
        res.eachFileRecurse(groovy.io.FileType.FILES) { f ->
            def rel = res.toPath().relativize(f.toPath()).toString()
            def dest = new File(out, rel)
            dest.parentFile.mkdirs()
            if (f.name.endsWith('.xml')) {
                dest.text = Rewrite.xml(f.getText('UTF-8'), rel, macros)
            } else {
                dest.bytes = f.bytes
            }
        }
        stamp.text = ''
    }
    resDirs << out
}

// 3. aapt.
def gen = new File(target, 'generated-sources/r')
ant.delete(dir: gen, quiet: true)
gen.mkdirs()
def cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '--min-sdk-version', '24', '--target-sdk-version', '34',
           '-M', new File(base, 'src/main/AndroidManifest.xml').path,
           '-I', Stub.apk(base, target, ant).path,
           '-I', '/usr/share/android-framework-res/framework-res.apk',
           '-J', gen.path, '-F', new File(target, 'resources.ap_').path,
           '-S', new File(base, 'src/main/res').path]
resDirs.each { cmd += ['-S', it.path] }
if (new File(base, 'src/main/assets').exists()) cmd += ['-A', new File(base, 'src/main/assets').path]
def p = cmd.execute()
def err = new StringBuffer()
p.consumeProcessOutput(new StringBuffer(), err)
if (p.waitFor() != 0) throw new RuntimeException("aapt failed:\n" + err)

// 4. R: the app's inner classes made non-final; the other packages' R extend them.
def rFile = new File(gen, appPackage.replace('.', '/') + '/R.java')
def rText = rFile.text.replaceAll(/public static final class (\w+)/, 'public static class $1')
rFile.text = rText
def types = (rText =~ /public static class (\w+)/).collect { it[1] }
def others = libPackages + ['unnamed', 'com.lokalise.sdk', 'com.telnono.b2c.designsystem', 'com.braletec.payments.sdk']
others.findAll { it != appPackage }.each { pkg ->
    def f = new File(gen, pkg.replace('.', '/') + '/R.java')
    f.parentFile.mkdirs()
    f.text = "package ${pkg};\n\npublic final class R {\n" +
        types.collect { "    public static final class ${it} extends ${appPackage}.R.${it} {}\n" }.join('') + "}\n"
}

class Rewrite {
    static String xml(String s, String rel, Map macros) {
        // <id name="x"/> is not known to aapt 10 outside values/ ids: write it as an item.
        s = s.replaceAll(/<id name="([^"]+)"\s*\/>/, '<item type="id" name="$1"/>')
        // "30%" dimens.
        s = s.replaceAll(/<dimen name="([^"]+)">([-0-9.]+%)<\/dimen>/, '<item type="dimen" format="fraction" name="$1">$2</item>')
        // android: attributes re-declared with a format inside a styleable.
        s = s.replaceAll(/<attr format="[^"]*" name="(android:[^"]+)"\s*\/>/, '<attr name="$1"/>')
        // <macro> inlined where it is used.
        s = s.replaceAll(/\s*<macro name="[^"]+">[^<]*<\/macro>/, '')
        for (int i = 0; i < 5 && s.contains('@macro/'); i++) {
            s = s.replaceAll(/@macro\/([\w.]+)/) { all, n -> macros[n] }
        }
        // @id/ references to ids that no file declares.
        if (!rel.startsWith('values')) s = s.replace('"@id/', '"@+id/')
        return s
    }
}

class Stub {
    // A small "android" resource package with the framework attributes newer than API 29 that the
    // AARs use, under the ids of android-all 35's android.R, given to aapt before framework-res.apk.
    static File apk(File base, File target, groovy.ant.AntBuilder ant) {
        def apk = new File(target, 'android-stub.apk')
        def src = new File(base, 'build/android-stub')
        if (apk.exists()) return apk
        def p = ['aapt', 'package', '-f', '-x', '-M', new File(src, 'AndroidManifest.xml').path,
                 '-S', new File(src, 'res').path, '-F', apk.path].execute()
        def err = new StringBuffer()
        p.consumeProcessOutput(new StringBuffer(), err)
        if (p.waitFor() != 0) throw new RuntimeException("aapt (android stub) failed:\n" + err)
        return apk
    }
}
