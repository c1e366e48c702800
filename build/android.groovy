// Android part of the Maven build; gmavenplus runs it in generate-sources and binds
// project (MavenProject), session (MavenSession) and log.
//
// 1. Resolves ${android.dependencies} and their transitive dependencies the way Gradle does:
//    the highest requested version wins, a POM range such as [1.6.1] counts as 1.6.1, and the
//    POM's <packaging> decides .aar or .jar. Maven cannot do this itself: androidx POMs carry
//    Gradle's strict versions as hard ranges that conflict, and many POMs (material, glide,
//    databinding) omit <type>aar</type>, so Maven looks for .jar files that do not exist.
// 2. Unpacks every AAR into target/android/aars/ and puts the classes of every AAR (classes.jar,
//    libs/*.jar) and of every plain jar of that graph into target/classes; the classes of AARs
//    in Maven's own test graph (androidx.test:monitor from Robolectric) go to target/test-classes.
//    Maven puts both folders on its compile/test class paths.
// 3. Runs Debian's aapt over the app's res folders + every AAR's res/ (app first: it wins):
//    R.java for the app and each library package whose R is used, target/android/resources.ap_.
// 4. Writes com/android/tools/test_config.properties, through which Robolectric finds them.

import java.nio.file.Files
import java.nio.file.StandardCopyOption
import java.security.MessageDigest
import java.util.zip.ZipFile
import org.apache.maven.artifact.versioning.ComparableVersion
import org.apache.maven.artifact.versioning.VersionRange
import org.eclipse.aether.RepositorySystem
import org.eclipse.aether.artifact.DefaultArtifact
import org.eclipse.aether.resolution.ArtifactDescriptorRequest
import org.eclipse.aether.resolution.ArtifactRequest

final String UNPACK_VERSION = '4'      // bump when the resource rewriting below changes

// -Dandroid.x=... on the command line wins over <properties> in the pom
def props = new Properties(); props.putAll(project.properties); props.putAll(session.userProperties)
def base = project.basedir
def classesDir = new File(project.build.outputDirectory)
def testClassesDir = new File(project.build.testOutputDirectory)
def work = new File(project.build.directory, 'android')
def aarRoot = new File(work, 'aars')
def rDir = new File(project.build.directory, 'generated-sources/r')
[aarRoot, rDir, classesDir, testClassesDir]*.mkdirs()
long t0 = System.currentTimeMillis()

def aapt = props['android.aapt'] ?: 'aapt'
def frameworkRes = new File(props['android.frameworkRes'] ?: '/usr/share/android-framework-res/framework-res.apk')
def onPath = { String exe -> exe.contains('/') ? new File(exe).canExecute() :
        System.getenv('PATH').split(':').any { new File(it, exe).canExecute() } }
if (!onPath(aapt) || !frameworkRes.isFile())
    throw new IllegalStateException("needs $aapt and $frameworkRes: apt-get install aapt android-framework-res")

def system = session.container.lookup(RepositorySystem)
def rs = session.repositorySession
def repos = project.remoteProjectRepositories

// ---------------------------------------------------------------- 1. resolve
def plainVersion = { String spec ->
    spec = spec.trim()
    if (!(spec.startsWith('[') || spec.startsWith('('))) return spec
    def r = VersionRange.createFromVersionSpec(spec).restrictions[0]
    (r.lowerBound ?: r.upperBound).toString()
}
def newer = { String a, String b -> new ComparableVersion(a) > new ComparableVersion(b) }
def request = { String g, String a, String ext, String v -> new ArtifactRequest(new DefaultArtifact(g, a, ext, v), repos, null) }

def descriptors = [:]                                   // "g:a:v" -> [deps: [[g, a, v]], packaging]
def describe = { String g, String a, String v ->
    descriptors.computeIfAbsent("$g:$a:$v".toString()) {
        def res = system.readArtifactDescriptor(rs,
                new ArtifactDescriptorRequest(new DefaultArtifact(g, a, 'pom', v), repos, null))
        // what Gradle's runtimeClasspath takes: compile, runtime and Gradle's api scope, not optional
        // (exclusions in POMs are not applied)
        def deps = res.dependencies.findAll { !it.optional && (it.scope ?: 'compile') in ['compile', 'runtime', 'api'] }
                .collect { [it.artifact.groupId, it.artifact.artifactId, plainVersion(it.artifact.version)] }
        def pom = system.resolveArtifact(rs, request(g, a, 'pom', v)).artifact.file
        def m = (pom.text =~ /<packaging>\s*([^<\s]+)\s*<\/packaging>/)
        [deps: deps, packaging: m.find() ? m.group(1) : 'jar']
    }
}
def gavs = { String name -> (props[name] ?: '').split(/\s+/).findAll { it }.collect { it.split(':') as List } }

def roots = gavs('android.dependencies')
// ${android.force}: g:a:v that win over any requested version (Gradle's force / alignment)
def forced = gavs('android.force').collectEntries { g, a, v -> ["$g:$a".toString(), v] }
// ${android.exclude}: g:a left out of the graph (Gradle's exclude), e.g. artifacts no served registry has
def excluded = (props['android.exclude'] ?: '').split(/\s+/).findAll { it } as Set
def chosen = new LinkedHashMap<String, String>()        // "g:a" -> version
def queue = new ArrayDeque<String>()
roots.each { g, a, v -> def ga = "$g:$a".toString(); chosen[ga] = forced[ga] ?: v; queue << ga }
def seen = new HashSet<String>()
while (queue) {                                          // versions only go up: this ends
    def ga = queue.poll(); def v = chosen[ga]
    if (!seen.add("$ga:$v".toString())) continue
    def (g, a) = ga.split(':')
    describe(g, a, v).deps.each { dg, da, dv ->
        def key = "$dg:$da".toString()
        if (key in excluded) return
        dv = forced[key] ?: dv
        if (chosen[key] == null || newer(dv, chosen[key])) { chosen[key] = dv; queue << key }
    }
}
// walk again with the chosen versions: drops what only an older version asked for; BFS order
def order = []
def walked = new HashSet<String>()
queue.addAll(roots.collect { "${it[0]}:${it[1]}".toString() })
while (queue) {
    def ga = queue.poll()
    if (!walked.add(ga)) continue
    order << ga
    def (g, a) = ga.split(':')
    describe(g, a, chosen[ga]).deps.each { dg, da, dv -> if (!("$dg:$da".toString() in excluded)) queue << "$dg:$da".toString() }
}
def libs = []                                            // [ga, version, file, isAar]
order.each { ga ->
    def (g, a) = ga.split(':'); def v = chosen[ga]
    def packaging = describe(g, a, v).packaging
    if (packaging == 'pom') return
    def ext = packaging == 'aar' ? 'aar' : 'jar'        // jar, bundle, ... are jars
    File f
    try { f = system.resolveArtifact(rs, request(g, a, ext, v)).artifact.file }
    catch (Exception e) {                                // a POM that names the wrong packaging
        ext = ext == 'aar' ? 'jar' : 'aar'
        try { f = system.resolveArtifact(rs, request(g, a, ext, v)).artifact.file } catch (Exception ignored) { throw e }
    }
    libs << [ga, v, f, ext == 'aar']
}
work.mkdirs()
new File(work, 'resolved.txt').text = libs.collect { "${it[0]}:${it[1]} ${it[3] ? 'aar' : 'jar'}" }.join('\n') + '\n'
log.info("android: ${libs.count { it[3] }} AARs + ${libs.count { !it[3] }} jars resolved from ${roots.size()} " +
        "roots (target/android/resolved.txt)")

// ---------------------------------------------------------------- 2. unpack, class folders
// aapt (v1) rejects some things aapt2 accepts in AAR resources; they are rewritten once, at
// unpacking:
//  - <macro> (material >= 1.8): every @macro/x is inlined, the definitions dropped;
//  - <id name="x"/> (newer androidx values.xml): aapt1 wants <item type="id" name="x"/>;
//  - <dimen name="x">30%</dimen> (material): aapt1 takes a fraction only as <item type="dimen">;
//  - format="..." on an android: attr in a declare-styleable (constraintlayout): aapt1 takes it
//    for a second definition of the framework attribute;
//  - android: attributes newer than the API 29 framework-res.apk (android:lStar in core's
//    ColorStateListItem) are dropped from declare-styleables (listed in aapt1-dropped-attrs.txt:
//    step 3 puts them back into R.styleable with their real ids) and from styles;
//  - @id/x in a layout before (or without) @+id/x: aapt2 collects ids first, aapt1 does not.
Set<String> fwAttrs = null
def frameworkAttrs = {
    if (fwAttrs == null) {
        fwAttrs = new HashSet<String>()
        [aapt, 'dump', 'resources', frameworkRes.path].execute().inputStream.eachLine {
            def m = (it =~ /spec resource 0x0101[0-9a-f]{4} android:attr\/(\w+):/); if (m.find()) fwAttrs << m.group(1)
        }
        if (fwAttrs.size() < 1000) throw new IllegalStateException("cannot list the attributes of $frameworkRes")
    }
    fwAttrs
}
def fixResForAapt1 = { File res ->
    def known = frameworkAttrs()
    def dropped = new LinkedHashSet<String>()
    def macros = [:]
    def xmls = []
    res.eachFileRecurse { if (it.name.endsWith('.xml')) xmls << it }
    xmls.each { f ->
        def s = f.text, t = s
        if (t.contains('<macro')) {
            (t =~ /<macro\s+name="([^"]+)"\s*>([^<]*)<\/macro>/).each { all, n, val -> macros[n] = val.trim() }
            t = t.replaceAll(/\s*<macro\s+name="[^"]+"\s*>[^<]*<\/macro>/, '')
        }
        if (f.parentFile.name.startsWith('values')) {
            t = t.replaceAll(/<id\s+name="([^"]+)"\s*\/>/, '<item type="id" name="$1"/>')
            t = t.replaceAll(/<dimen\s+name="([^"]+)"\s*>([^<]*%)<\/dimen>/, '<item name="$1" type="dimen">$2</item>')
            t = t.replaceAll(/<attr\s+format="[^"]*"\s+name="(android:[^"]+)"/, '<attr name="$1"')
            t = t.replaceAll(/<attr\s+name="(android:[^"]+)"\s+format="[^"]*"/, '<attr name="$1"')
            t = t.replaceAll(/(?s)(<declare-styleable\s+name="([^"]+)"\s*>)(.*?)(<\/declare-styleable>)/) { all, open, name, body, close ->
                open + body.replaceAll(/<attr\s+name="android:(\w+)"\s*\/>/) { a, attr ->
                    if (attr in known) return a
                    dropped << "$name $attr".toString(); ''
                } + close
            }
            t = t.replaceAll(/(?s)\s*<item\s+name="android:(\w+)"\s*>[^<]*<\/item>/) { a, attr -> attr in known ? a : '' }
        } else {
            t = t.replaceAll(/"@id\//, '"@+id/')
        }
        if (t != s) f.text = t
    }
    if (dropped) new File(res.parentFile, 'aapt1-dropped-attrs.txt').text = dropped.join('\n') + '\n'
    if (macros) xmls.each { f ->
        def s = f.text
        if (!s.contains('@macro/')) return
        while (s.contains('@macro/')) s = s.replaceAll(/@macro\/([A-Za-z0-9_.]+)/) { all, n -> macros[n] }
        f.text = s
    }
}
def unpackAar = { File aar, String dirName ->
    def dir = new File(aarRoot, dirName)
    def marker = new File(dir, '.unpacked')
    def stamp = "${aar.path} ${aar.length()} v$UNPACK_VERSION".toString()
    if (marker.isFile() && marker.text == stamp) return dir
    dir.deleteDir()
    new ZipFile(aar).withCloseable { z ->
        z.entries().each { e ->
            if (e.directory) return
            def out = new File(dir, e.name); out.parentFile.mkdirs()
            z.getInputStream(e).withCloseable { Files.copy(it, out.toPath(), StandardCopyOption.REPLACE_EXISTING) }
        }
    }
    if (new File(dir, 'res').isDirectory()) fixResForAapt1(new File(dir, 'res'))
    marker.text = stamp
    dir
}
def jarsOf = { File aarDir ->
    def jars = [new File(aarDir, 'classes.jar')]
    def l = new File(aarDir, 'libs'); if (l.isDirectory()) jars += l.listFiles().findAll { it.name.endsWith('.jar') }.sort()
    jars.findAll { it.isFile() }
}
def skipEntry = { String n ->
    n.endsWith('module-info.class') || n.startsWith('META-INF/versions/') || n == 'META-INF/MANIFEST.MF' ||
            n ==~ /META-INF\/[^\/]+\.(SF|RSA|DSA|EC)/
}
// Unpacks jars into a class folder in class-path order: the first jar with a given file wins,
// as on a class path; META-INF/services files are merged. The files written are listed, so a
// run with other jars first removes what the last one put there.
def explode = { List<File> jars, File dest ->
    def stamp = new File(dest, '.android-classes.stamp')
    def written = new File(dest, '.android-classes.files')
    def key = jars.collect { "${it.path} ${it.length()} ${it.lastModified()}" }.join('\n')
    if (stamp.isFile() && stamp.text == key) return false
    if (written.isFile()) written.eachLine { new File(dest, it).delete() }
    def names = new LinkedHashSet<String>()
    def services = [:].withDefault { new LinkedHashSet<String>() }
    jars.each { jar ->
        new ZipFile(jar).withCloseable { z ->
            z.entries().each { e ->
                if (e.directory || skipEntry(e.name)) return
                if (e.name.startsWith('META-INF/services/')) {
                    services[e.name].addAll(z.getInputStream(e).text.readLines()*.trim().findAll { it && !it.startsWith('#') })
                    return
                }
                if (!names.add(e.name)) return
                def out = new File(dest, e.name); out.parentFile.mkdirs()
                z.getInputStream(e).withCloseable { Files.copy(it, out.toPath(), StandardCopyOption.REPLACE_EXISTING) }
            }
        }
    }
    services.each { n, lines -> names << n; def out = new File(dest, n); out.parentFile.mkdirs(); out.text = lines.join('\n') + '\n' }
    written.text = names.join('\n') + '\n'
    stamp.text = key
    true
}

def aarDirs = []                                         // [ga, dir], in BFS order
def mainJars = []
libs.each { ga, v, f, isAar ->
    if (isAar) {
        def dir = unpackAar(f, "${ga.replace(':', '__')}__$v")
        aarDirs << [ga, dir]
        mainJars += jarsOf(dir)
    } else {
        mainJars << f
    }
}
// AARs in Maven's own graph (Robolectric -> androidx.test:monitor, espresso-idling-resource):
// Maven resolves them but leaves them off every class path.
def testJars = []
project.artifacts.findAll { it.type == 'aar' }.each { art ->
    def dir = unpackAar(art.file, "${art.groupId}__${art.artifactId}__${art.version}")
    if (art.scope == 'test') testJars += jarsOf(dir) else mainJars += jarsOf(dir)
}
def filled = [explode(mainJars, classesDir), explode(testJars, testClassesDir)].any()
log.info("android: class folders ${filled ? 'filled' : 'up to date'} (${mainJars.size()} jars -> target/classes, " +
        "${testJars.size()} -> target/test-classes)")

// ---------------------------------------------------------------- 3. aapt
def pkgOf = { String manifest ->
    def m = (manifest =~ /(?s)<manifest\b[^>]*?\bpackage\s*=\s*"([^"]+)"/)
    m.find() ? m.group(1) : null
}
// The manifest Robolectric and aapt see: the app's, plus package and <uses-sdk> when absent
// (Gradle keeps them in build.gradle). Library manifests are not merged.
def appPackage = props['android.package']
def manifestText = new File(base, 'src/main/AndroidManifest.xml').text
if (!pkgOf(manifestText)) manifestText = manifestText.replaceFirst(/<manifest\b/, "<manifest package=\"$appPackage\"")
if (!manifestText.contains('<uses-sdk'))
    manifestText = manifestText.replaceFirst(/(?s)(<manifest\b.*?>)/, "\$1\n    <uses-sdk android:minSdkVersion=\"" +
            "${props['android.minSdk']}\" android:targetSdkVersion=\"${props['android.targetSdk']}\"/>")
def mergedManifest = new File(work, 'AndroidManifest.xml')
if (!mergedManifest.isFile() || mergedManifest.text != manifestText) mergedManifest.text = manifestText

// Which R classes does an AAR's code use? ("some/pkg/R$x" in its class files' constant pools;
// usually its own, sometimes another library's). Cached next to the unpacked AAR.
def rPackagesUsedBy = { File aarDir ->
    def cache = new File(aarDir, '.r-refs')
    if (cache.isFile()) return cache.readLines().findAll { it } as Set
    def found = new TreeSet<String>()
    jarsOf(aarDir).each { jar ->
        new ZipFile(jar).withCloseable { z ->
            z.entries().each { e ->
                if (!e.name.endsWith('.class')) return
                def c = new String(z.getInputStream(e).bytes, 'ISO-8859-1')
                int i = -1
                while ((i = c.indexOf('/R$', i + 1)) > 0) {      // walk back over the package path
                    int j = i
                    while (j > 0) {
                        char ch = c.charAt(j - 1)
                        if (!(Character.isLetterOrDigit(ch) || ch == (char) '_' || ch == (char) '/')) break
                        j--
                    }
                    def path = c.substring(j, i).replace('/', '.')
                    // the char before may be a descriptor's 'L' or a length byte: keep both readings
                    found << path; if (path.length() > 1) found << path.substring(1)
                }
            }
        }
    }
    cache.text = found.join('\n') + '\n'
    found
}

// ${android.resDirs}: own res folders, highest priority first; every AAR's res/ follows, in
// BFS order. aapt: the first -S that has a resource wins.
def resDirs = (props['android.resDirs'] ?: 'src/main/res').split(/\s+/).findAll { it }
        .collect { new File(base, it) }.findAll { it.isDirectory() }
def extraPackages = new LinkedHashSet<String>()         // library packages with resources and a used R
def droppedAttrs = new LinkedHashSet<String>()           // "Styleable attr"
def rUsed = new HashSet<String>()
aarDirs.each { ga, dir ->
    def res = new File(dir, 'res')
    if (res.isDirectory() && res.list().length > 0) resDirs << res
    def pkg = pkgOf(new File(dir, 'AndroidManifest.xml').text)
    if (pkg && new File(dir, 'R.txt').length() > 0) extraPackages << pkg
    rUsed.addAll(rPackagesUsedBy(dir))
    def d = new File(dir, 'aapt1-dropped-attrs.txt'); if (d.isFile()) droppedAttrs.addAll(d.readLines().findAll { it })
}
extraPackages.retainAll(rUsed)
// ${android.extraPackages}: own packages (other source modules) whose R the code uses
(props['android.extraPackages'] ?: '').split(':').findAll { it }.each { extraPackages << it }
extraPackages.remove(appPackage)

def apk = new File(work, 'resources.ap_')
// --max-res-version: Debian's framework-res.apk is API 29, so -v30+ folders (they use newer
// framework symbols such as android:lStar or @android:color/system_*) are left out; the SDK 35
// runtime falls back to the best folder <= v29.
def cmd = [aapt, 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '--max-res-version', props['android.maxResVersion'] ?: '29',
           '-M', mergedManifest.path, '-I', frameworkRes.path,
           '-J', rDir.path, '-F', apk.path, '--custom-package', appPackage]
// android.thinLibraryR=true: aapt writes the app's R only; its nested classes are made non-final
// and each library package gets an R whose nested classes extend them (the JVM resolves a
// getstatic on R$id of a library to the inherited field). --extra-packages instead writes a full
// ~2 MB copy per package, which costs ~4 s of aapt and ~5 s of javac here.
def thinR = (props['android.thinLibraryR'] ?: 'false').toBoolean()
if (extraPackages && !thinR) cmd += ['--extra-packages', extraPackages.join(':')]
def assets = new File(base, 'src/main/assets'); if (assets.isDirectory()) cmd += ['-A', assets.path]
resDirs.each { cmd += ['-S', it.path] }

// up to date? same command, manifest, extra packages and files in every res/assets folder
def digest = MessageDigest.getInstance('SHA-256')
digest.update("${cmd}\n$thinR $extraPackages\n$manifestText".getBytes('UTF-8'))
(resDirs + (assets.isDirectory() ? [assets] : [])).each { d ->
    d.eachFileRecurse { if (it.isFile()) digest.update("${it.path} ${it.length()} ${it.lastModified()}\n".getBytes('UTF-8')) }
}
def key = digest.digest().encodeHex().toString()
def aaptStamp = new File(work, 'aapt.stamp')
if (aaptStamp.isFile() && aaptStamp.text == key && apk.isFile() && rDir.list()?.length) {
    log.info("android: resources up to date (${resDirs.size()} res folders)")
} else {
    aaptStamp.delete()
    rDir.deleteDir(); rDir.mkdirs()
    new File(work, 'aapt-command.txt').text = cmd.join(' \\\n  ') + '\n'
    def proc = new ProcessBuilder(cmd).redirectErrorStream(true).start()
    def out = proc.inputStream.text
    if (proc.waitFor() != 0) {
        log.error(out)
        throw new IllegalStateException("aapt failed (command in target/android/aapt-command.txt)")
    }
    if (out.trim()) log.debug(out)

    // Put the attributes dropped for aapt1 back into R.styleable, with their ids from android-all
    // (the SDK the tests run on); arrays stay sorted by id, as aapt writes them.
    if (droppedAttrs) {
        def androidAll = project.artifacts.find { it.groupId == 'org.robolectric' && it.artifactId == 'android-all' }
        def attrClass = Class.forName('android.R$attr', false,
                new URLClassLoader([androidAll.file.toURI().toURL()] as URL[], (ClassLoader) null))
        def idOf = { String attr -> attrClass.getField(attr).getInt(null) }
        def bySt = droppedAttrs.groupBy { it.split(' ')[0] }.collectEntries { st, l -> [st, l.collect { it.split(' ')[1] }] }
        rDir.eachFileRecurse { f ->
            if (f.name != 'R.java') return
            def text = f.text
            bySt.each { st, attrs ->
                def head = "public static final int[] $st = {"
                int a = text.indexOf(head); if (a < 0) return
                int b = text.indexOf('};', a)
                int next = text.indexOf('public static final int[] ', b)
                int classEnd = text.indexOf('\n    }', b)
                int blockEnd = next < 0 || classEnd < next ? classEnd : next
                def oldIds = text.substring(a + head.length(), b).split(',')*.trim().findAll { it }.collect { Long.decode(it).intValue() }
                def ids = (oldIds + attrs.collect { idOf(it) }).sort()
                def block = text.substring(b, blockEnd).replaceAll(/(public static final int ${st}_\w+ = )(\d+);/) { all, decl, idx ->
                    "${decl}${ids.indexOf(oldIds[idx as int])};"
                }
                int at = block.lastIndexOf(';') + 1
                block = block.substring(0, at) + attrs.collect {
                    "\n        public static final int ${st}_android_$it = ${ids.indexOf(idOf(it))};"
                }.join('') + block.substring(at)
                def arr = head + '\n            ' + ids.collect { String.format('0x%08x', it) }.join(', ') + '\n        '
                text = text.substring(0, a) + arr + block + text.substring(blockEnd)
            }
            f.text = text
        }
    }
    if (thinR) {
        def appR = new File(rDir, appPackage.replace('.', '/') + '/R.java')
        def text = appR.text.replaceAll(/public static final class (\w+) \{/, 'public static class $1 {')
        appR.text = text
        def types = (text =~ /public static class (\w+) \{/).collect { it[1] }
        extraPackages.each { pkg ->
            def f = new File(rDir, pkg.replace('.', '/') + '/R.java'); f.parentFile.mkdirs()
            f.text = "package $pkg;\n\npublic final class R {\n" +
                    types.collect { "    public static final class $it extends ${appPackage}.R.$it {}\n" }.join('') + '}\n'
        }
    }
    aaptStamp.text = key
    log.info("android: aapt packaged ${resDirs.size()} res folders, R.java for ${extraPackages.size() + 1} packages" +
            (thinR ? ' (thin library R)' : '') + (droppedAttrs ? "; put back into R.styleable: ${droppedAttrs.join(', ')}" : ''))
}
project.addCompileSourceRoot(rDir.path)

// ---------------------------------------------------------------- 4. Robolectric
// Robolectric 4.18.1 reads android_merged_manifest, android_resource_apk and
// android_custom_package from this file (binary resources; assets come from the .ap_).
def cfg = new File(testClassesDir, 'com/android/tools/test_config.properties')
cfg.parentFile.mkdirs()
def p = new Properties()
p['android_merged_manifest'] = mergedManifest.path
p['android_resource_apk'] = apk.path
p['android_custom_package'] = appPackage
def sw = new StringWriter(); p.store(sw, null)
def cfgText = sw.toString().readLines().findAll { !it.startsWith('#') }.sort().join('\n') + '\n'
if (!cfg.isFile() || cfg.text != cfgText) cfg.text = cfgText
log.info("android: done in ${System.currentTimeMillis() - t0} ms")
