/**
 * Exemplo de um programa de aluno que usa os comandos públicos de RobotLego.
 * Uso: java -cp target/classes examples/Exemplo.java <dispositivo>
 */
public class Exemplo {

   public static void main(String[] args) {
      RobotLego robot = new RobotLego();
      System.out.println("Ligado: " + robot.OpenNXT(args[0]));
      robot.SetSensorTouch(RobotLego.S_1);
      robot.Reta(20);
      robot.CurvarEsquerda(20, 90);
      System.out.println("Sensor de toque: " + robot.Sensor(RobotLego.S_1));
      robot.Parar(true);
      robot.CloseNXT();
      System.exit(0);
   }
}
