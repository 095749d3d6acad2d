package im.getsocial.a.a.a;

import java.util.List;
import java.util.Map;

/**
 * Gives the parser the containers for JSON objects and arrays.
 */
public interface ContainerFactory {
    Map createObjectContainer();

    List creatArrayContainer();
}
