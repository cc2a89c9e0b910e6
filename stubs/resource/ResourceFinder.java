// Stand-in for the effect engine's resource finder (how the native engine locates algorithm model
// files): the folder the models are in.
package resource;

public class ResourceFinder {
    public final String modelDir;

    public ResourceFinder(String modelDir) {
        this.modelDir = modelDir;
    }

    public String getModelDir() {
        return modelDir;
    }
}
