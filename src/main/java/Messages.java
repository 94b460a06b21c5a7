/**
 * Базовый класс файлов ресурсов апплета.
 */
public class Messages
{
}
