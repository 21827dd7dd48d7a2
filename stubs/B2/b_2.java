// Stand-in for classes R8 merged into one short name: each role below keeps to its own constructor and members.
package B2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.koin.core.logger.Level;
import org.koin.core.logger.Logger;
import org.mp4parser.Box;
import org.mp4parser.Container;
import org.mp4parser.boxes.iso14496.part12.SampleAuxiliaryInformationOffsetsBox;
import org.mp4parser.boxes.iso14496.part12.SampleAuxiliaryInformationSizesBox;

public final class b_2 {
    // Fields read under these names by more than one role.
    public Object W_3;
    public Object b;
    public Object c;

    // Role: Koin container (new B2.b_2()): W_3 its logger, b its scope registry, c its instance registry; f0 loads
    // modules, createEagerInstances makes the instances of definitions created at start.
    private final List<org.koin.core.instance.InstanceFactory> eager = new ArrayList<>();

    public b_2() {
        this.W_3 = new Logger(Level.NONE);
        this.c = new b_2(new ConcurrentHashMap<String, org.koin.core.instance.InstanceFactory>());
        this.b = new v5.a_2(this);
    }

    public void f0(List<org.koin.core.module.Module> modules, boolean allowOverride, boolean createEagerInstances) {
        ConcurrentHashMap<String, org.koin.core.instance.InstanceFactory> instances = (ConcurrentHashMap<String, org.koin.core.instance.InstanceFactory>) ((b_2) c).c;
        for (org.koin.core.module.Module module : modules) {
            for (Map.Entry<String, org.koin.core.instance.InstanceFactory> mapping : module.mappings.entrySet()) {
                if (!allowOverride && instances.containsKey(mapping.getKey())) {
                    throw new IllegalStateException("A definition already exists for " + mapping.getKey());
                }
                instances.put(mapping.getKey(), mapping.getValue());
            }
            eager.addAll(module.eagerInstances);
        }
        if (createEagerInstances) {
            createEagerInstances();
        }
    }

    public void createEagerInstances() {
        w5.a_2 root = ((v5.a_2) b).b;
        for (org.koin.core.instance.InstanceFactory factory : eager) {
            factory.get(root, new org.koin.core.parameter.ParametersHolder(0, new ArrayList()));
        }
        eager.clear();
    }

    // Role: Koin instance registry (new B2.b_2(instances)): c maps index keys to instance factories.
    public b_2(ConcurrentHashMap<String, org.koin.core.instance.InstanceFactory> instances) {
        this.c = instances;
    }

    // Role: MP4 box finder (new B2.b_2(2, box)): e0() puts the CENC saio box of the container in W_3
    // and its saiz box in c.
    private Container container;

    public b_2(int kind, Container container) {
        this.container = container;
    }

    public b_2 e0() {
        for (Box box : container.getBoxes()) {
            if (box instanceof SampleAuxiliaryInformationOffsetsBox saio && W_3 == null && isCenc(saio.getAuxInfoType())) {
                W_3 = saio;
            } else if (box instanceof SampleAuxiliaryInformationSizesBox saiz && c == null && isCenc(saiz.getAuxInfoType())) {
                c = saiz;
            }
        }
        return this;
    }

    private static boolean isCenc(String auxInfoType) {
        return auxInfoType == null || auxInfoType.equals("cenc") || auxInfoType.equals("cbc1");
    }
}
