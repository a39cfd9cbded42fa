// Unzips each AAR dependency into target/aar/ and puts its classes.jar (with libs/*.jar merged)
import groovy.ant.AntBuilder
// on the class path in place of the .aar, so that the compilers, surefire and the start see it.
import org.apache.maven.artifact.handler.DefaultArtifactHandler

def target = new File(project.build.directory)
def ant = new AntBuilder()
ant.project.buildListeners.each { it.messageOutputLevel = 1 }
def jarHandler = new DefaultArtifactHandler('jar')
jarHandler.addedToClasspath = true
jarHandler.language = 'java'
jarHandler.extension = 'jar'
def dirs = []
project.artifacts.findAll { it.type == 'aar' }.each { a ->
    def dir = new File(target, "aar/${a.groupId}-${a.artifactId}-${a.version}")
    def jar = new File(dir, 'merged-classes.jar')
    if (!jar.exists() || jar.lastModified() < a.file.lastModified()) {
        ant.delete(dir: dir, quiet: true)
        ant.unzip(src: a.file, dest: dir)
        ant.jar(destfile: jar) {
            if (new File(dir, 'classes.jar').exists()) zipfileset(src: new File(dir, 'classes.jar'))
            if (new File(dir, 'libs').exists()) {
                new File(dir, 'libs').eachFileMatch(~/.*\.jar/) { l -> zipfileset(src: l, excludes: 'META-INF/**') }
            }
        }
    }
    a.file = jar
    a.artifactHandler = jarHandler
    if (a.scope != 'test') dirs << dir.path
}
project.properties.setProperty('aar.dirs', dirs.join(File.pathSeparator))
