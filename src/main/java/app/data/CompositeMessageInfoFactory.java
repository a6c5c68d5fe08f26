/*
 * Builds one MessageInfoFactory that chains two factories in order: the generated factory first,
 * then a descriptor-based factory loaded by reflection.
 */
package app.data;

import java.lang.reflect.Method;

/** Composes existing {@link MessageInfoFactory} instances in order. */
public final class CompositeMessageInfoFactory implements SchemaFactoryBase {

  public static final MessageInfoFactory DEFAULT_FACTORY = new DefaultMessageInfoFactory();

  public final MessageInfoFactory factory;

  public CompositeMessageInfoFactory() {
    MessageInfoFactory[] factories = new MessageInfoFactory[2];
    factories[0] = GeneratedMessageInfoFactory.INSTANCE;
    factories[1] = getDescriptorFactory();
    this.factory = new ChainedMessageInfoFactory(factories);
  }

  private static MessageInfoFactory getDescriptorFactory() {
    try {
      // Any failure here, such as the class being absent or getInstance throwing, falls back to
      // DEFAULT_FACTORY, so this step never fails construction.
      Class<?> clazz = Class.forName("com.google.protobuf.DescriptorMessageInfoFactory");
      Method method = clazz.getDeclaredMethod("getInstance");
      return (MessageInfoFactory) method.invoke(null);
    } catch (Exception e) {
      return DEFAULT_FACTORY;
    }
  }
}
